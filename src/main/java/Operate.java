/*
 * Drives a day-by-day simulation over a 365-day calendar and feeds each operation to its school on
 * the matching day. Each day runs the same sequence for every school: receive incoming books and
 * reset reservation counters, hand over inter-school loans, purchase and arrange on every third
 * day, apply the day's operations, resolve failed borrow requests, then transport. The run stops
 * after the first day that leaves the operation queue empty.
 */
import java.util.ArrayList;

public class Operate {
    private final ArrayList<Operation> operations;
    private final ArrayList<School> schools;

    public Operate(ArrayList<Operation> operations, ArrayList<School> schools) {
        this.operations = operations;
        this.schools = schools;
    }

    public void run() {
        // Days per month with February at 28, so the loops cover 365 days.
        int[] month2day = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int arrangeCount = 0;
        for (int month = 1; month <= 12; month++) {
            for (int day = 1; day <= month2day[month - 1]; day++) {
                for (School school : schools) {
                    school.receive(month, day);
                    // Reset happens after `receive` and before any operation, so each student's
                    // three-reservations-per-day limit in `School.order` starts fresh every
                    // morning.
                    school.setTodayReserveCount();
                }
                for (School school : schools) {
                    school.sendInterBook(month, day);
                }
                // The counter starts at 0 and grows by one per day, so purchasing and arranging
                // run on days 1, 4, 7 and so on (Jan 1, Jan 4, Jan 7...).
                if (arrangeCount % 3 == 0) {
                    for (School school : schools) {
                        school.buyBooks(month, day);
                    }
                    System.out.printf("[2023-%02d-%02d] arranging librarian arranged all the books\n", month, day);
                    for (School school : schools) {
                        school.arrange(month, day);
                    }
                }
                arrangeCount++;
                // Consumes operations from the front of the queue until one is dated for a later
                // day; this only works if the list is sorted by date.
                while (!operations.isEmpty()) {
                    Operation operation = operations.get(0);
                    String time = operation.getTime();
                    // Characters 6–7 and 9–10 of the time token are read as month and day, which
                    // matches a token shaped like the bracketed date prefix printed elsewhere.
                    String operateMonth = time.substring(6, 8);
                    String operateDay = time.substring(9, 11);
                    String school = operation.getSchool();
                    if (Integer.parseInt(operateMonth) != month || Integer.parseInt(operateDay) != day) {
                        break;
                    }
                    // An operation whose school name is not in the list makes `findSchool` return
                    // null.
                    findSchool(school).operate(operation);
                    operations.remove(0);
                }
                for (School school : schools) {
                    school.afterCloseOperate();
                }
                for (School school : schools) {
                    school.transport(month, day);
                }
                // Checked only at the end of a day, so the last operation day still gets its
                // closing and transport steps.
                if (operations.isEmpty()) {
                    return;
                }
            }
        }
    }

    /**
     * Linear scan by name; returns the first match, or null when none matches.
     */
    public School findSchool(String name) {
        for (School school : schools) {
            if (school.getName().equals(name))
                return school;
        }
        return null;
    }
}
