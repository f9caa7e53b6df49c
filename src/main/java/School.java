/*
 * Models one school's library: where each copy sits, the students who act there, reservations,
 * purchases and inter-school transfers. Copies move between lists: the shelf is the only source
 * for direct and inter-school borrowing, while returned, refused and received copies wait in
 * holding lists until `arrange` fills reservations from them and shelves the rest. Transfers
 * between schools go through queues: `transport` on one school pushes into another school's
 * `receiveBorrow` or `receiveReturn`, and those are processed at the start of the next day.
 * Operate must call the daily methods in a fixed order (receive, sendInterBook, buyBooks then
 * arrange, operate, afterCloseOperate, transport), because each step consumes what the earlier
 * ones left.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class School {
    /**
     * School name, used as the prefix in printed messages and as the owner recorded on copies
     * bought here.
     */
    private final String school;

    /**
     * Every copy this school has owned, initial plus purchased; `order` consults it only to decide
     * whether a title must be bought, not whether a copy is free.
     */
    private final ArrayList<Book> allBooks;
    /**
     * Copies available right now for direct borrowing and for lending to other schools.
     */
    private final ArrayList<Book> bookShelf;
    /**
     * This school's B copies refused at the counter or returned unsmeared, waiting for the next
     * `arrange`.
     */
    private final ArrayList<Book> brLibrarian;
    /**
     * Own copies repaired after a smeared return, waiting for the next `arrange`.
     */
    private final ArrayList<Book> logisticsDivision;
    /**
     * This school's C copies refused by the machine or returned unsmeared, waiting for the next
     * `arrange`.
     */
    private final ArrayList<Book> selfMachine;
    /**
     * Students keyed by student number, created on their first operation at this school.
     */
    private final HashMap<String, Student> students;
    /**
     * Pending reservations in the order they were placed; `arrange` serves them first come, first
     * served.
     */
    private final ArrayList<Order> orderLibrarian;
    /**
     * Copies taken from this shelf for students of other schools; emptied by `transport`.
     */
    private final ArrayList<Inter> transportBorrow;
    /**
     * Copies lent to this school's students by other schools; printed by `receive` and handed over
     * by `sendInterBook`, which then clears it.
     */
    private final ArrayList<Inter> receiveBorrow;
    /**
     * Own copies that came back from other schools, moved here by `receive` and shelved by
     * `arrange`.
     */
    private final ArrayList<Book> departmentBooks;
    /**
     * Own copies sent back by other schools' `transport`, processed by the next `receive`.
     */
    private final ArrayList<Book> receiveReturn;
    /**
     * Other schools' copies returned here, sent home by `transport`.
     */
    private final ArrayList<Book> transportReturn;
    /**
     * Shared list of all schools, the same list object MainClass builds.
     */
    private final ArrayList<School> schools;
    /**
     * Borrow requests that found no copy on the shelf today; resolved and cleared by
     * `afterCloseOperate`.
     */
    private final ArrayList<Operation> remainOperations;
    /**
     * Reservation count per title this school owns no copy of; `arrange` buys max(3, count) copies
     * of each.
     */
    private final HashMap<String, Integer> buyList;
    /**
     * Distinct titles to buy, kept in insertion order for the purchase messages.
     */
    private final ArrayList<String> buyBooks;

    public School(String school, ArrayList<Book> initBooks, ArrayList<School> schools) {
        this.school = school;
        // Both lists are new ArrayLists over the same Book objects, so later adds or removes on
        // one list do not change the other.
        this.allBooks = new ArrayList<>(initBooks);
        this.bookShelf = new ArrayList<>();
        bookShelf.addAll(initBooks);
        this.brLibrarian = new ArrayList<>();
        this.logisticsDivision = new ArrayList<>();
        this.selfMachine = new ArrayList<>();
        this.students = new HashMap<>();
        this.orderLibrarian = new ArrayList<>();
        this.remainOperations = new ArrayList<>();
        this.schools = schools;
        this.receiveReturn = new ArrayList<>();
        this.receiveBorrow = new ArrayList<>();
        this.departmentBooks = new ArrayList<>();
        this.transportReturn = new ArrayList<>();
        this.transportBorrow = new ArrayList<>();
        this.buyList = new HashMap<>();
        this.buyBooks = new ArrayList<>();
    }

    public String getName() {
        return school;
    }

    /**
     * Only prints the purchase messages; Operate calls `arrange` right after, which creates the
     * copies and clears this list.
     */
    public void buyBooks(int month, int day) {
        for (String bookNum : buyBooks) {
            System.out.printf("[2023-%02d-%02d] %s-%s got purchased by purchasing department in %s\n",
                    month, day, school, bookNum, school);
        }
    }

    public void arrange(int month, int day) {
        ///buy books
        ArrayList<Book> arrangeBooks = new ArrayList<>();
        for (String bookNum : buyList.keySet()) {
            // One reservation still buys 3 copies, while 5 reservations buy 5.
            int count = Math.max(3, buyList.get(bookNum));
            for (int i = 0; i < count; i++) {
                // Purchased copies are owned by this school and are marked as lendable to other
                // schools.
                allBooks.add(new Book(school, bookNum, true));
                arrangeBooks.add(new Book(school, bookNum, true));
            }
        }
        // Clearing both purchase lists here stops the same titles being bought again at the next
        // arrangement.
        buyBooks.clear();
        buyList.clear();
        ////order
        arrangeBooks.addAll(brLibrarian);
        // All holding lists are pooled with the new purchases, so reservations are served from
        // these copies; copies already on `bookShelf` are not searched.
        brLibrarian.clear();
        arrangeBooks.addAll(selfMachine);
        selfMachine.clear();
        arrangeBooks.addAll(logisticsDivision);
        logisticsDivision.clear();
        arrangeBooks.addAll(departmentBooks);
        departmentBooks.clear();
        // The index is changed inside the loop because matched orders are removed from the list
        // being walked.
        for (int i = 0; i < orderLibrarian.size(); i++) {
            Order order = orderLibrarian.get(i);
            Student student = order.getStudent();
            String bookNum = order.getBookNum();
            boolean isExist = false;
            Book orderBook = null;
            for (Book book : arrangeBooks) {
                // The first pooled copy with the same number fills the order; when none matches,
                // the order stays for a later arrangement.
                if (book.getBookNum().equals(bookNum)) {
                    isExist = true;
                    orderBook = book;
                    break;
                }
            }
            if (isExist) {
                //lend
                arrangeBooks.remove(orderBook);
                student.removeReserveBook(bookNum);
                if (bookNum.charAt(0) == 'B') {
                    // A student may hold only one B book, so every B order by this student is
                    // removed, the current one included. After removing index j, `i` shifts back
                    // when j was at or before it. Example: orders [B1 by s, C1 by t, B2 by s] with
                    // i=0. Removing B1 makes i=-1; B2 is then removed at j=1, which leaves i
                    // alone. The outer loop resumes at i=0, which is now C1.
                    for (int j = 0; j < orderLibrarian.size(); j++) {
                        Order order1 = orderLibrarian.get(j);
                        if (order1.getStudent().getStuNum().equals(student.getStuNum()) &&
                                order1.getBookNum().charAt(0) == 'B') {
                            orderLibrarian.remove(j);
                            if (--j < i) {
                                i--;
                            }
                        }
                    }
                    student.removeReserveBBook();
                    student.setBorrowB(orderBook);
                } else if (bookNum.charAt(0) == 'C') {
                    // C orders are removed one at a time, so this student's other C reservations
                    // stay open.
                    student.addCBook(orderBook);
                    orderLibrarian.remove(i);
                    i--;
                }
                System.out.printf("[2023-%02d-%02d] ordering librarian lent %s-%s to %s-%s\n",
                        month, day, orderBook.getSchool(), bookNum, student.getSchool(), student.getStuNum());
                System.out.printf("[2023-%02d-%02d] %s-%s borrowed %s-%s from ordering librarian\n",
                        month, day, student.getSchool(), student.getStuNum(), orderBook.getSchool(), bookNum);
            }
        }
        // Pooled copies not lent to anyone go to the shelf.
        bookShelf.addAll(arrangeBooks);
    }

    public void operate(Operation operation) {
        String time = operation.getTime();
        String stuNum = operation.getStuNum();
        String bookNum = operation.getBookNum();
        // Creates the student record on first contact, so the handlers and later steps can look
        // the student up by number.
        if (!students.containsKey(stuNum)) {
            students.put(stuNum, new Student(school, stuNum));
        }
        switch (operation.getAction()) {
            case "borrowed" -> borrowBook(operation);
            case "smeared" -> smearBook(stuNum, bookNum);
            case "lost" -> lostBook(time, stuNum, bookNum);
            case "returned" -> returnBook(time, stuNum, bookNum);
            // Actions other than the four listed are ignored.
            default -> {
            }
        }
    }

    ///图书馆功能:
    //1.借阅图书
    public void borrowBook(Operation operation) {
        String time = operation.getTime();
        String stuNum = operation.getStuNum();
        String bookNum = operation.getBookNum();
        // The query messages print even when the borrow then fails.
        System.out.println(time + " " + school + "-" + stuNum + " queried " +
                bookNum + " from self-service machine");
        System.out.println(time + " self-service machine provided information of " + bookNum);
        Student student = students.get(stuNum);
        if (hasBook(bookNum, bookShelf)) {
            // Takes the first copy on the shelf with that number.
            Book book = findBook(bookNum, bookShelf);
            switch (bookNum.charAt(0)) {
                case 'B' -> {
                    // The copy leaves the shelf before the eligibility check; if lending is
                    // refused it goes to `brLibrarian` and returns to the shelf at the next
                    // `arrange`.
                    bookShelf.remove(book);
                    // Lending is refused when the student already holds a B book.
                    if (student.getBorrowB() != null) {
                        brLibrarian.add(book);
                        System.out.println(time + " borrowing and returning librarian refused lending " +
                                school + "-" + bookNum + " to " +
                                school + "-" + stuNum);
                    } else {
                        student.setBorrowB(book);
                        // Each open B reservation by this student lowers its title's purchase
                        // count by one. At a count of 1 the title is dropped from both purchase
                        // lists, so {Bx:2} becomes {Bx:1} and {Bx:1} becomes empty.
                        for (Order order : orderLibrarian) {
                            if (order.getStudent().getStuNum().equals(student.getStuNum()) &&
                                    order.getBookNum().charAt(0) == 'B') {
                                if (buyList.containsKey(order.getBookNum())) {
                                    if (buyList.get(order.getBookNum()) == 1) {
                                        buyList.remove(order.getBookNum());
                                        buyBooks.remove(order.getBookNum());
                                    } else {
                                        buyList.merge(order.getBookNum(), -1, Integer::sum);
                                    }
                                }
                            }
                        }
                        // With a B book now held, the student's B reservations are removed.
                        orderLibrarian.removeIf(order -> order.getStudent().getStuNum().equals(student.getStuNum()) &&
                                order.getBookNum().charAt(0) == 'B');
                        student.removeReserveBBook();
                        System.out.println(time + " borrowing and returning librarian lent " +
                                school + "-" + bookNum + " to " +
                                school + "-" + stuNum);
                        System.out.println(time + " " + school + "-" + stuNum + " borrowed " +
                                school + "-" + bookNum + " from borrowing and returning librarian");
                    }
                }
                case 'C' -> {
                    bookShelf.remove(book);
                    // A student may not hold two copies of the same C title; the refused copy goes
                    // to `selfMachine` and returns to the shelf at `arrange`.
                    if (student.borrowCHasBook(bookNum)) {
                        ////借过，给自助机
                        selfMachine.add(book);
                        System.out.println(time + " self-service machine refused lending " +
                                school + "-" + bookNum + " to " + school + "-" + stuNum);
                    } else {
                        student.addCBook(book);
                        System.out.println(time + " self-service machine lent " +
                                school + "-" + bookNum + " to " +
                                school + "-" + stuNum);
                        System.out.println(time + " " + school + "-" + stuNum + " borrowed " +
                                school + "-" + bookNum + " from self-service machine");
                    }
                }
                default -> {
                }
            }
        } else {
            // The request is resolved after closing by `afterCloseOperate`, through an
            // inter-school loan or a reservation.
            remainOperations.add(operation);
        }
    }

    //2.涂写图书
    public void smearBook(String stuNum, String bookNum) {
        // Expects the student to hold a B book, or a C copy with this number, because the flag is
        // set on that held copy.
        Student student = students.get(stuNum);
        if (bookNum.charAt(0) == 'B') {
            student.getBorrowB().setSmeared(true);
        } else if (bookNum.charAt(0) == 'C') {
            student.findCBook(bookNum).setSmeared(true);
        }
    }

    //3.丢失图书
    public void lostBook(String time, String stuNum, String bookNum) {
        Student student = students.get(stuNum);
        if (bookNum.charAt(0) == 'B') {
            // Drops the student's hold on the copy; the copy is put in no list, so it leaves
            // circulation while `allBooks` still records it, and `order` will not buy it again.
            student.setBorrowB(null);
        } else if (bookNum.charAt(0) == 'C') {
            student.removeCBook(bookNum);
        }
        System.out.println(time + " " + school + "-" + stuNum + " got punished by borrowing and returning librarian");
        System.out.println(time + " borrowing and returning librarian received " +
                school + "-" + stuNum + "'s fine");
    }

    //4.归还图书
    public void returnBook(String time, String stuNum, String bookNum) {
        Student student = students.get(stuNum);
        if (bookNum.charAt(0) == 'B') {
            // Whether the copy belongs to another school decides whether it stays here or is
            // queued to go home.
            boolean isInterBorrow = !student.getBorrowB().getSchool().equals(school);
            // The fine is printed before the return messages, and the repair message after them.
            if (student.getBorrowB().isSmeared()) {
                System.out.println(time + " " + school + "-" + stuNum + " got punished by borrowing and returning librarian");
                System.out.println(time + " borrowing and returning librarian received " +
                        school + "-" + stuNum + "'s fine");
            }
            System.out.println(time + " " + school + "-" + stuNum + " returned " +
                    student.getBorrowB().getSchool() + "-" + bookNum + " to borrowing and returning librarian");
            System.out.println(time + " borrowing and returning librarian collected " +
                    student.getBorrowB().getSchool() + "-" + bookNum + " from " +
                    school + "-" + stuNum);
            if (student.getBorrowB().isSmeared()) {
                System.out.println(time + " " + student.getBorrowB().getSchool() + "-" + bookNum + " got repaired by logistics division in " + school);
                // Repair clears the smear flag, so the copy circulates clean.
                student.getBorrowB().setSmeared(false);
                if (!isInterBorrow) {
                    // A repaired own copy waits in `logisticsDivision`; a foreign copy, repaired
                    // or not, goes to `transportReturn`.
                    logisticsDivision.add(student.getBorrowB());
                } else {
                    transportReturn.add(student.getBorrowB());
                }
            } else { ///not smear
                if (!isInterBorrow) {
                    // An unsmeared own B copy goes back to the borrowing counter's list.
                    brLibrarian.add(student.getBorrowB());
                } else {
                    transportReturn.add(student.getBorrowB());
                }
            }
            // Cleared last because every routing step above reads the held copy through
            // `getBorrowB`.
            student.setBorrowB(null);
        } else if (bookNum.charAt(0) == 'C') {
            // Expects the student to hold a C copy with this number.
            Book book = student.findCBook(bookNum);
            boolean isInterBorrow = !book.getSchool().equals(school);
            if (book.isSmeared()) {
                System.out.println(time + " " + school + "-" + stuNum + " got punished by borrowing and returning librarian");
                System.out.println(time + " borrowing and returning librarian received " +
                        school + "-" + stuNum + "'s fine");
            }
            System.out.println(time + " " + school + "-" + stuNum + " returned " +
                    book.getSchool() + "-" + bookNum + " to self-service machine");
            System.out.println(time + " self-service machine collected " +
                    book.getSchool() + "-" + bookNum + " from " +
                    school + "-" + stuNum);
            if (book.isSmeared()) {
                System.out.println(time + " " + book.getSchool() + "-" + bookNum + " got repaired by logistics division in " + school);
                book.setSmeared(false);
                if (!isInterBorrow) {
                    logisticsDivision.add(book);
                } else {
                    transportReturn.add(book);
                }
            } else {
                if (!isInterBorrow) {
                    // An unsmeared own C copy goes back to the self-service machine's list.
                    selfMachine.add(book);
                } else {
                    transportReturn.add(book);
                }
            }
            student.removeCBook(bookNum);
        }
    }

    ///采购部
    // 1.学校接收运来的书籍，包括跨校借阅和跨校归还，归还的书籍转入采购部后清空接收表
    public void receive(int month, int day) {
        // Incoming loans are only announced here; Operate runs `receive` for every school before
        // any `sendInterBook`, and the handover happens there.
        for (Inter inter : receiveBorrow) {
            Book book = inter.getBook();
            String schoolOfBook = book.getSchool();
            String bookNum = book.getBookNum();
            System.out.printf("[2023-%02d-%02d] %s-%s got received by purchasing department in %s\n",
                    month, day, schoolOfBook, bookNum, school);
        }
        for (Book book : receiveReturn) {
            System.out.printf("[2023-%02d-%02d] %s-%s got received by purchasing department in %s\n",
                    month, day, book.getSchool(), book.getBookNum(), school);
        }
        // Own copies coming home are parked in `departmentBooks` until `arrange` shelves them.
        departmentBooks.addAll(receiveReturn);
        receiveReturn.clear();
    }

    // 2.学校将接收的跨校借阅书籍借给学生
    public void sendInterBook(int month, int day) {
        for (Inter inter : receiveBorrow) {
            Book book = inter.getBook();
            String schoolOfBook = book.getSchool();
            String bookNum = book.getBookNum();
            String stuNum = inter.getStudent().getStuNum();
            System.out.printf("[2023-%02d-%02d] purchasing department lent %s-%s to %s-%s\n",
                    month, day, schoolOfBook, bookNum, school, stuNum);
            System.out.printf("[2023-%02d-%02d] %s-%s borrowed %s-%s from purchasing department\n",
                    month, day, school, stuNum, schoolOfBook, bookNum);
            // The student exists because the original borrow request went through `operate` at
            // this school.
            Student student = students.get(stuNum);
            if (bookNum.charAt(0) == 'B') {
                student.setBorrowB(book);
                // The same reservation cleanup as a direct B borrow: it lowers purchase counts,
                // removes B orders and clears the student's B reservation.
                for (Order order : orderLibrarian) {
                    if (order.getStudent().getStuNum().equals(student.getStuNum()) &&
                            order.getBookNum().charAt(0) == 'B') {
                        if (buyList.containsKey(order.getBookNum())) {
                            if (buyList.get(order.getBookNum()) == 1) {
                                buyList.remove(order.getBookNum());
                                buyBooks.remove(order.getBookNum());
                            } else {
                                buyList.merge(order.getBookNum(), -1, Integer::sum);
                            }
                        }
                    }
                }
                orderLibrarian.removeIf(order -> order.getStudent().getStuNum().equals(student.getStuNum()) &&
                        order.getBookNum().charAt(0) == 'B');
                student.removeReserveBBook();
            } else if (bookNum.charAt(0) == 'C') {
                student.addCBook(book);
            }
        }
        // Cleared so each received loan is handed over only once.
        receiveBorrow.clear();
    }

    // 3.学校将跨校借出的书籍运往借书学生所在学校，将跨校归还的书籍运回所属学校
    public void transport(int month, int day) {
        // Runs after the day's operations, so a copy pushed to another school is received there at
        // the start of the next day.
        for (Inter inter : transportBorrow) {
            School toSchool = inter.getToSchool();
            Book book = inter.getBook();
            toSchool.receiveBorrow(inter);
            System.out.printf("[2023-%02d-%02d] %s-%s got transported by purchasing department in %s\n",
                    month, day, book.getSchool(), book.getBookNum(), school);
        }
        transportBorrow.clear();
        for (Book book : transportReturn) {
            // Sends the copy to the school named as its owner.
            findSchool(book.getSchool()).receiveReturn(book);
            System.out.printf("[2023-%02d-%02d] %s-%s got transported by purchasing department in %s\n",
                    month, day, book.getSchool(), book.getBookNum(), school);
        }
        transportReturn.clear();
    }

    ///下班后处理未借到图书的请求：有学校可跨校借出则跨校借阅，否则去预约
    public void afterCloseOperate() {
        // Requests are handled in the order they failed today.
        for (int i = 0; i < remainOperations.size(); i++) {
            Operation operation = remainOperations.get(i);
            String bookNum = operation.getBookNum();
            String stuNum = operation.getStuNum();
            Student student = students.get(stuNum);
            // Looks for any school, in list order, whose shelf has a lendable copy.
            if (schoolsCanBorrow(bookNum)) {
                // The student must still be eligible: no B book held for a B title, or not already
                // holding that C title.
                if ((bookNum.charAt(0) == 'B' && student.getBorrowB() == null) ||
                        (bookNum.charAt(0) == 'C' && !student.borrowCHasBook(bookNum))) {
                    // The lending school takes the copy off its shelf and sends it to this school
                    // for the student.
                    canBorrowSchool(bookNum).transportBorrow(canBorrowBook(bookNum), student, this);
                    //去除后续冗余的操作
                    for (int j = i + 1; j < remainOperations.size(); j++) {
                        Operation operation1 = remainOperations.get(j);
                        if (bookNum.charAt(0) == 'B' && operation1.getBookNum().charAt(0) == 'B' &&
                                operation1.getStuNum().equals(stuNum)) {
                            remainOperations.remove(j);
                            j--;
                        }
                        if (bookNum.charAt(0) == 'C' && operation1.getBookNum().equals(bookNum) &&
                                operation1.getStuNum().equals(stuNum)) {
                            remainOperations.remove(j);
                            j--;
                        }
                    }
                }
            } else {
                // No school can lend the title, so the student tries to reserve it here.
                order(operation);
            }
        }
        // Requests that were neither lent nor reserved, such as those from ineligible students,
        // are discarded.
        remainOperations.clear();
    }

    //未借到图书预约操作，今日预约图书数<3，未拥有该书和预约该书,未借过该类
    public void order(Operation operation) {
        String time = operation.getTime();
        String stuNum = operation.getStuNum();
        String bookNum = operation.getBookNum();
        Student student = students.get(stuNum);
        // A reservation needs fewer than 3 reservations today, no existing reservation of this
        // title, and eligibility for the title.
        if (student.getTodayReserveCount() < 3 && !student.hasReserveBook(bookNum) &&
                ((bookNum.charAt(0) == 'B' && student.getBorrowB() == null) ||
                        (bookNum.charAt(0) == 'C' && !student.borrowCHasBook(bookNum)))) {
            student.addTodayReserveCount();
            student.addReserveBook(bookNum);
            orderLibrarian.add(new Order(bookNum, student));
            System.out.println(time + " " + school + "-" + stuNum + " ordered " +
                    school + "-" + bookNum + " from ordering librarian");
            System.out.println(time + " ordering librarian recorded " +
                    school + "-" + stuNum + "'s order of " + school + "-" + bookNum);
            // Only titles this school has never owned are counted for purchase. Two such
            // reservations of the same title make its count 2, and `arrange` then buys max(3,2)=3
            // copies.
            if (!hasBook(bookNum, allBooks)) {
                buyList.merge(bookNum, 1, Integer::sum);
                if (!buyBooks.contains(bookNum)) {
                    buyBooks.add(bookNum);
                }
            }
        }
    }

    /////参数匹配
    //自己书架中是否有可跨校借阅的图书
    public boolean bookShelfHasBook(String bookNum) {
        // Only the first copy found with that number is checked for the lendable flag.
        return hasBook(bookNum, bookShelf) && findBook(bookNum, bookShelf).isInterSchool();
    }

    public Book bookShelfFindBook(String bookNum) {
        return findBook(bookNum, bookShelf);
    }

    ///交换功能
    //参数1是要借出的书，参数2是借书的学生，参数3是接收该书的学校（即借书学生所在学校）
    public void transportBorrow(Book book, Student student, School toSchool) {
        bookShelf.remove(book);
        transportBorrow.add(new Inter(book, student, toSchool));
    }

    //参数是跨校借阅记录
    public void receiveBorrow(Inter inter) {
        // Called by another school's `transport`; processed here at the next `receive` and
        // `sendInterBook`.
        receiveBorrow.add(inter);
    }

    public void receiveReturn(Book book) {
        // Called by another school's `transport`; this school owns the copy, and the next
        // `receive` moves it to `departmentBooks`.
        receiveReturn.add(book);
    }

    /**
     * Returns the first copy with the number, or null when none is present.
     */
    public Book findBook(String bookNum, ArrayList<Book> books) {
        for (Book book : books) {
            if (book.getBookNum().equals(bookNum)) {
                return book;
            }
        }
        return null;
    }

    public boolean hasBook(String bookNum, ArrayList<Book> books) {
        for (Book book : books) {
            if (book.getBookNum().equals(bookNum)) {
                return true;
            }
        }
        return false;
    }

    public School findSchool(String name) {
        for (School school : schools) {
            if (school.getName().equals(name)) {
                return school;
            }
        }
        return null;
    }

    //将所有学生的日预约量清零
    public void setTodayReserveCount() {
        for (Student student : students.values()) {
            student.setTodayReserveCount(0);
        }
    }

    //判断有没有学校能跨校借书
    public boolean schoolsCanBorrow(String bookNum) {
        for (School school : schools) {
            if (school.bookShelfHasBook(bookNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns that school's first shelf copy with the number; null when no school qualifies.
     */
    public Book canBorrowBook(String bookNum) {
        for (School school : schools) {
            if (school.bookShelfHasBook(bookNum)) {
                return school.bookShelfFindBook(bookNum);
            }
        }
        return null;
    }

    /**
     * Returns null when no school has a lendable copy on its shelf.
     */
    public School canBorrowSchool(String bookNum) {
        for (School school : schools) {
            if (school.bookShelfHasBook(bookNum)) {
                return school;
            }
        }
        return null;
    }

}
