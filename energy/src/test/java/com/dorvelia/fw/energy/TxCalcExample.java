/*
 * Parses ten command-line numbers into a TxMi meter reading and a TxNp rule, runs TxCalc.ms, and
 * prints every public field of the resulting TxMo through reflection.
 */
package com.dorvelia.fw.energy;

import com.dorvelia.fw.energy.model.TxMi;
import com.dorvelia.fw.energy.model.TxMo;
import com.dorvelia.fw.energy.model.TxNp;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * 示例：命令行读入 market wind pv water fire selfFire selfNe n o p，运行 TxCalc.ms 并打印结果
 */
public class TxCalcExample {

    public static void main(String[] args) throws IllegalAccessException {
        BigDecimal[] v = new BigDecimal[10];
        for (int i = 0; i < v.length; i++) {
            // With fewer than ten arguments this throws ArrayIndexOutOfBoundsException, and a
            // non-numeric argument throws NumberFormatException.
            v[i] = new BigDecimal(args[i]);
        }
        TxMi meter = new TxMi();
        meter.market = v[0];
        meter.wind = v[1];
        meter.pv = v[2];
        meter.water = v[3];
        meter.fire = v[4];
        meter.selfFire = v[5];
        meter.selfNe = v[6];
        TxMo out = TxCalc.ms(meter, new TxNp(v[7], v[8], v[9]));
        for (Field field : TxMo.class.getFields()) {
            System.out.println(field.getName() + " = " + field.get(out));
        }
    }
}
