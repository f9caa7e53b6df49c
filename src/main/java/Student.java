/*
 * Tracks one student's lending state: one borrowB slot, a list of C books, the reserved book
 * numbers and a daily reserve counter. Books are matched by their book-number string. Nothing here
 * checks limits or duplicates, so callers must enforce them.
 */
import java.util.ArrayList;

public class Student {
    private final String school;
    private final String stuNum;
    /**
     * Starts as null and holds a single book, so setBorrowB replaces any earlier one.
     */
    private Book borrowB;
    private final ArrayList<Book> borrowC;
    private final ArrayList<String> reserveBooks;
    /**
     * Starts at zero; only setTodayReserveCount lowers or resets it.
     */
    private int todayReserveCount;
    public Student(String school, String stuNum){
        this.school=school;
        this.stuNum=stuNum;
        this.borrowB=null;
        this.borrowC=new ArrayList<>();
        this.reserveBooks=new ArrayList<>();
    }
    public String getStuNum(){
        return stuNum;
    }
    public String getSchool(){
        return school;
    }
    public Book getBorrowB(){
        return borrowB;
    }
    public int getTodayReserveCount(){
        return todayReserveCount;
    }
    public void setBorrowB(Book borrowB){
        this.borrowB=borrowB;
    }
    public boolean borrowCHasBook(String bookNum){
        for(Book book:borrowC){
            if(book.getBookNum().equals(bookNum)){
                return true;
            }
        }
        return false;
    }
    public Book findCBook(String bookNum){
        for(Book book:borrowC){
            if(book.getBookNum().equals(bookNum)){
                return book;
            }
        }
        return null;
    }
    public void addCBook(Book book){
        borrowC.add(book);
    }
    public void removeCBook(String bookNum){
        // Removes every entry with that number, not only the first.
        borrowC.removeIf(book->book.getBookNum().equals(bookNum));
    }
    public boolean hasReserveBook(String bookNum){
        return reserveBooks.contains(bookNum);
    }
    public void addReserveBook(String bookNum){
        reserveBooks.add(bookNum);
    }
    public void removeReserveBook(String bookNum){
        // Drops only the first matching occurrence, and addReserveBook allows duplicates.
        reserveBooks.remove(bookNum);
    }
    public void removeReserveBBook(){
        // Removes every reservation whose number begins with 'B', e.g. ["B-1","C-2"] becomes
        // ["C-2"].
        reserveBooks.removeIf(bookNum->bookNum.charAt(0)=='B');
    }
    public void setTodayReserveCount(int count){
        this.todayReserveCount=count;
    }
    public void addTodayReserveCount(){
        this.todayReserveCount++;
    }
}
