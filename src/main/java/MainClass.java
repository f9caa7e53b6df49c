/*
 * Reads the school catalogues and the operation list from standard input, builds School and
 * Operation objects, and hands both lists to Operate to run the simulation. Input is token-based:
 * a school count, then each school's book lines, then an operation count and one line per
 * operation.
 */
import java.util.ArrayList;
import java.util.Scanner;

public class MainClass {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        // Number of schools; the `nextLine` call after it discards the rest of that line so the
        // next token read starts on the first school line.
        int t = scanner.nextInt();
        scanner.nextLine();
        ArrayList<School> schools = new ArrayList<>();
        for (int k = 0; k < t; k++) {
            ////create school
            String name = scanner.next();
            // Each school line is its name followed by `n`, the number of distinct book lines that
            // come next.
            int n = scanner.nextInt();
            scanner.nextLine();
            ArrayList<Book> books = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                String bookNum = scanner.next();
                // Each book line gives a book number, a copy count and a flag token.
                int count = scanner.nextInt();
                String interSchool = scanner.next();
                scanner.nextLine();
                for (int j = 0; j < count; j++) {
                    // Creates `count` separate Book objects for the title, so each copy is tracked
                    // on its own; the inter-school flag is true only when the token is exactly
                    // "Y".
                    books.add(new Book(name, bookNum, interSchool.equals("Y")));
                }
            }
            // Every School receives the same `schools` list, which keeps growing in this loop, so
            // later lookups through it see every school.
            School school = new School(name, books, schools);
            schools.add(school);
        }
        ////create operations
        int m = scanner.nextInt();
        scanner.nextLine();
        ArrayList<Operation> operations = new ArrayList<>();
        // Each operation line holds a time token, a "school-student" token, an action word and a
        // book number.
        for (int i = 0; i < m; i++) {
            String time = scanner.next();
            String buf = scanner.next();
            // Splitting on '-' gives the school name at index 0 and the student number at index 1,
            // so "X-7" yields "X" and "7"; any further pieces are ignored.
            String[] buffers = buf.split("-");
            String school = buffers[0];
            String stuNum = buffers[1];
            String operation = scanner.next();
            String bookNum = scanner.next();
            operations.add(new Operation(time, school, stuNum, operation, bookNum));
        }
        // Operations are stored in input order, and Operate relies on that order being by date.
        Operate operate = new Operate(operations, schools);
        operate.run();
    }
}
