/**
 * Fixed record of one copy lent across schools: the copy, the borrowing student, and the
 * borrower's school that will receive it.
 */
public class Inter {
    private final Book book;
    private final Student student;
    private final School toSchool;

    public Inter(Book book, Student student, School toSchool) {
        this.book = book;
        this.student = student;
        this.toSchool = toSchool;
    }

    public Book getBook() {
        return book;
    }

    public School getToSchool() {
        return toSchool;
    }

    public Student getStudent() {
        return student;
    }

}
