/**
 * Pending reservation of a book number by a student, kept in a school's ordering list until
 * filled.
 */
public class Order {
    private final String bookNum;
    private final Student student;

    public Order(String bookNum, Student student) {
        this.bookNum = bookNum;
        this.student = student;
    }

    public Student getStudent() {
        return student;
    }

    public String getBookNum() {
        return bookNum;
    }
}
