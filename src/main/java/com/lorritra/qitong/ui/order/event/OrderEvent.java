/*
 * Event object carrying a type code and, optionally, a set of order counts. The five constants are
 * the type codes. OrderManageFragment also takes them as its fromType entry argument and reacts to
 * type 4 in showWaitPay. The one-argument constructor leaves every count at 0, while the full
 * constructor sets all of them.
 */
package com.lorritra.qitong.ui.order.event;

public class OrderEvent {

    public static final int ORDER_SAME_CITY = 1;

    public static final int ORDER_EXPRESS = 2;

    public static final int ORDER_TO_FRAGMENT = 3;

    /**
     * showWaitPay in OrderManageFragment acts only on this type, and only when unpaid_num is above
     * 0.
     */
    public static final int ORDER_TYPE_UPDATE_COUNT = 4;//刷新订单数

    public static final int ORDER_LOGISTICS = 5;


    private int type;

    //全部订单数量
    private int count;

    private int wait_num;
    private int have_num;
    private int unpaid_num;
    private int paid_num;
    private int complete_num;
    private int cancel_num;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }

    public int getUnpaid_num() {
        return unpaid_num;
    }

    public void setUnpaid_num(int unpaid_num) {
        this.unpaid_num = unpaid_num;
    }

    public int getPaid_num() {
        return paid_num;
    }

    public void setPaid_num(int paid_num) {
        this.paid_num = paid_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public void setCancel_num(int cancel_num) {
        this.cancel_num = cancel_num;
    }

    /**
     * Counts stay 0, so showWaitPay ignores such an event even if its type is 4.
     */
    public OrderEvent(int type) {

        this.type = type;
    }

    /**
     * All eight arguments are int, so a swapped pair still compiles; keep the order: type, count,
     * then the six counts as listed.
     */
    public OrderEvent(int type, int count, int wait_num, int have_num, int unpaid_num, int paid_num, int complete_num, int cancel_num) {
        this.type = type;
        this.count = count;
        this.wait_num = wait_num;
        this.have_num = have_num;
        this.unpaid_num = unpaid_num;
        this.paid_num = paid_num;
        this.complete_num = complete_num;
        this.cancel_num = cancel_num;
    }
}
