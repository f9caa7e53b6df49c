/*
 * Each test sends a scripted input to MainClass.main through standard input and checks the
 * captured standard output for expected lines. The input gives a school count, then for each
 * school a name, a number of shelf entries and lines of book id, copy count and a Y/N flag, then a
 * command count and dated commands. The expected lines show book ids prefixed with the owning
 * school, such as A-B-0001. The tests check only that lines appear or do not appear, and check
 * order only where several lines are joined into one string.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class MainClassTest {

    /**
     * Swaps System.in and System.out, runs main with no arguments, and returns everything main
     * printed. The finally block restores both streams even when main throws, so later tests do
     * not read from or print into this test's buffers.
     */
    private static String run(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush is on so that println output reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            MainClass.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString();
    }

    /**
     * Each expected line must occur followed by a newline, so a match that stops partway through a
     * printed line fails. Passing several joined lines as one string checks that they are printed
     * next to each other and in that order.
     */
    private static void assertPrints(String out, String... lines) {
        for (String line : lines) {
            assertTrue(out.contains(line + "\n"), "missing: " + line + "\nin:\n" + out);
        }
    }

    @Test
    void ownShelf() {
        String out = run("""
                1
                A 4
                A-0001 1 N
                B-0001 1 N
                B-0002 1 N
                C-0001 2 N
                5
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed B-0002
                [2023-01-01] A-2 borrowed C-0001
                [2023-01-01] A-2 borrowed C-0001
                [2023-01-01] A-3 borrowed A-0001
                """);
        assertPrints(out,
                "[2023-01-01] borrowing and returning librarian lent A-B-0001 to A-1",
                "[2023-01-01] A-1 borrowed A-B-0001 from borrowing and returning librarian",
                "[2023-01-01] borrowing and returning librarian refused lending A-B-0002 to A-1",
                "[2023-01-01] self-service machine lent A-C-0001 to A-2",
                "[2023-01-01] A-2 borrowed A-C-0001 from self-service machine",
                "[2023-01-01] self-service machine refused lending A-C-0001 to A-2",
                "[2023-01-01] A-3 queried A-0001 from self-service machine",
                "[2023-01-01] self-service machine provided information of A-0001");
        // Ensures A-0001 is never lent, since a loan would print its prefixed id.
        assertFalse(out.contains("A-A-0001"), out);
    }

    @Test
    void interSchool() {
        String out = run("""
                2
                A 0
                B 3
                B-0001 1 Y
                B-0002 1 Y
                C-0001 1 N
                4
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed B-0002
                [2023-01-01] A-2 borrowed C-0001
                [2023-01-02] A-3 borrowed A-0001
                """);
        assertPrints(out,
                "[2023-01-01] B-B-0001 got transported by purchasing department in B",
                "[2023-01-02] B-B-0001 got received by purchasing department in A",
                "[2023-01-02] purchasing department lent B-B-0001 to A-1",
                "[2023-01-02] A-1 borrowed B-B-0001 from purchasing department",
                "[2023-01-01] A-2 ordered A-C-0001 from ordering librarian",
                "[2023-01-01] ordering librarian recorded A-2's order of A-C-0001");
        // A-1 already has B-0001 on the way, so B-0002 is not sent.
        assertFalse(out.contains("B-B-0002 got transported"), out);
        assertFalse(out.contains("B-C-0001 got transported"), out);
    }

    @Test
    void ordering() {
        String out = run("""
                1
                A 1
                B-0001 1 N
                10
                [2023-01-01] A-1 borrowed C-0001
                [2023-01-01] A-1 borrowed C-0002
                [2023-01-01] A-1 borrowed C-0003
                [2023-01-01] A-1 borrowed C-0004
                [2023-01-01] A-2 borrowed C-0001
                [2023-01-01] A-2 borrowed C-0001
                [2023-01-01] A-3 borrowed B-0002
                [2023-01-02] A-1 borrowed C-0004
                [2023-01-02] A-3 borrowed B-0001
                [2023-01-04] A-4 borrowed A-0001
                """);
        assertPrints(out,
                "[2023-01-01] A-1 ordered A-C-0003 from ordering librarian",
                "[2023-01-01] ordering librarian recorded A-1's order of A-C-0003",
                "[2023-01-02] ordering librarian recorded A-1's order of A-C-0004",
                "[2023-01-04] A-C-0001 got purchased by purchasing department in A",
                "[2023-01-04] A-C-0004 got purchased by purchasing department in A",
                "[2023-01-04] ordering librarian lent A-C-0001 to A-1",
                "[2023-01-04] ordering librarian lent A-C-0001 to A-2",
                "[2023-01-04] A-2 borrowed A-C-0001 from ordering librarian",
                "[2023-01-04] A-1 borrowed A-C-0004 from ordering librarian");
        assertFalse(out.contains("[2023-01-01] ordering librarian recorded A-1's order of A-C-0004"), out);
        String second = "recorded A-2's order of A-C-0001";
        // indexOf equals lastIndexOf only when the text occurs at most once, so the duplicate
        // request by A-2 must not record a second order. Both calls return -1 if the text is
        // absent, so this assertion does not require the order to exist.
        assertEquals(out.indexOf(second), out.lastIndexOf(second), out);
        // A-3's order of B-0002 is dropped when A-3 borrows B-0001, so B-0002 is not bought
        assertFalse(out.contains("A-B-0002 got purchased"), out);
    }

    @Test
    void orderDroppedByInterSchoolLoanCanBeMadeAgain() {
        String out = run("""
                2
                A 1
                C-0001 1 N
                B 1
                B-0002 1 Y
                5
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed B-0002
                [2023-01-02] A-1 returned B-0002
                [2023-01-03] A-1 borrowed B-0001
                [2023-01-04] A-2 borrowed C-0001
                """);
        assertPrints(out,
                "[2023-01-03] A-1 ordered A-B-0001 from ordering librarian",
                "[2023-01-03] ordering librarian recorded A-1's order of A-B-0001",
                "[2023-01-04] A-B-0001 got purchased by purchasing department in A\n"
                        + "[2023-01-04] arranging librarian arranged all the books\n"
                        + "[2023-01-04] ordering librarian lent A-B-0001 to A-1");
    }

    @Test
    void smearedThenReturned() {
        String out = run("""
                1
                A 2
                B-0001 1 N
                C-0001 1 N
                7
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed C-0001
                [2023-01-01] A-1 smeared B-0001
                [2023-01-02] A-1 smeared C-0001
                [2023-01-02] A-1 returned B-0001
                [2023-01-02] A-1 returned C-0001
                [2023-01-04] A-2 borrowed B-0001
                """);
        String fine = "[2023-01-02] A-1 got punished by borrowing and returning librarian\n"
                + "[2023-01-02] borrowing and returning librarian received A-1's fine\n";
        assertPrints(out,
                fine + "[2023-01-02] A-1 returned A-B-0001 to borrowing and returning librarian",
                "[2023-01-02] A-B-0001 got repaired by logistics division in A",
                fine + "[2023-01-02] A-1 returned A-C-0001 to self-service machine",
                "[2023-01-02] A-C-0001 got repaired by logistics division in A",
                "[2023-01-04] borrowing and returning librarian lent A-B-0001 to A-2");
    }

    @Test
    void lost() {
        String out = run("""
                1
                A 3
                B-0001 1 N
                B-0002 1 N
                C-0001 1 N
                5
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed C-0001
                [2023-01-02] A-1 lost B-0001
                [2023-01-02] A-1 lost C-0001
                [2023-01-02] A-1 borrowed B-0002
                """);
        String fine = "[2023-01-02] A-1 got punished by borrowing and returning librarian\n"
                + "[2023-01-02] borrowing and returning librarian received A-1's fine\n";
        // The two fines must be printed directly before the query for B-0002.
        assertPrints(out, fine + fine + "[2023-01-02] A-1 queried B-0002 from self-service machine",
                "[2023-01-02] borrowing and returning librarian lent A-B-0002 to A-1");
    }

    @Test
    void returned() {
        String out = run("""
                2
                A 2
                B-0001 1 N
                C-0001 1 N
                B 1
                B-0002 1 Y
                9
                [2023-01-01] A-1 borrowed B-0001
                [2023-01-01] A-1 borrowed C-0001
                [2023-01-01] A-2 borrowed B-0002
                [2023-01-02] A-1 returned B-0001
                [2023-01-02] A-1 returned C-0001
                [2023-01-02] A-2 returned B-0002
                [2023-01-04] A-3 borrowed B-0001
                [2023-01-04] A-3 borrowed C-0001
                [2023-01-04] B-1 borrowed B-0002
                """);
        assertPrints(out,
                "[2023-01-02] A-1 returned A-B-0001 to borrowing and returning librarian",
                "[2023-01-02] borrowing and returning librarian collected A-B-0001 from A-1",
                "[2023-01-02] A-1 returned A-C-0001 to self-service machine",
                "[2023-01-02] self-service machine collected A-C-0001 from A-1",
                "[2023-01-02] A-2 returned B-B-0002 to borrowing and returning librarian",
                "[2023-01-02] B-B-0002 got transported by purchasing department in A",
                "[2023-01-03] B-B-0002 got received by purchasing department in B",
                "[2023-01-04] arranging librarian arranged all the books",
                "[2023-01-04] borrowing and returning librarian lent A-B-0001 to A-3",
                "[2023-01-04] self-service machine lent A-C-0001 to A-3",
                "[2023-01-04] borrowing and returning librarian lent B-B-0002 to B-1");
    }
}
