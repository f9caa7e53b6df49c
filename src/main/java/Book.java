/**
 * One copy of a book owned by `school`. The first character of `bookNum` ('B' or 'C') picks the
 * borrowing rules in School. `interSchool` says whether other schools may borrow this copy, and
 * the smear flag is its only mutable state.
 */
public class Book {
    private final String school;
    private final String bookNum;
    private boolean isSmeared;
    private final boolean interSchool;

    public Book(String school, String bookNum, boolean interSchool) {
        this.school = school;
        this.bookNum = bookNum;
        this.isSmeared = false;
        this.interSchool = interSchool;
    }

    public boolean isSmeared() {
        return isSmeared;
    }

    public void setSmeared(boolean smear) {
        isSmeared = smear;
    }

    public String getBookNum() {
        return bookNum;
    }

    public String getSchool() {
        return school;
    }

    public boolean isInterSchool() {
        return interSchool;
    }

}
