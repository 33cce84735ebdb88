/*
 * Rounds a double quotient half-up at a chosen scale via BigDecimal.
 */
package com.lorritra.qitong.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算
 */
public class AccurateCalculation {

    /**
     * v1 / v2，保留 scale 位小数，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        // Double.toString keeps 0.1 as 0.1, not its binary value. div(2, 3, 2) gives 0.67, and a
        // v2 of 0 throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
