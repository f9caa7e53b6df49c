/**
 * One input event: its time token, school name, student number, action word and book number, all
 * fixed at construction. Operate reads the time to schedule it, and School dispatches on the
 * action.
 */
public class Operation {
    private final String time;
    private final String school;
    private final String stuNum;
    private final String action;
    private final String bookNum;

    public Operation(String time, String school, String stuNum, String action, String bookNum) {
        this.time = time;
        this.school = school;
        this.stuNum = stuNum;
        this.action = action;
        this.bookNum = bookNum;
    }

    public String getStuNum() {
        return stuNum;
    }

    public String getSchool() {
        return school;
    }

    public String getAction() {
        return action;
    }

    public String getTime() {
        return time;
    }

    public String getBookNum() {
        return bookNum;
    }

}
