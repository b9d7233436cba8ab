/*
 * Reads the current date into shared static fields. pegarDataAtual builds a Timestamp from the
 * current time, keeps its text, cuts year, month and day from fixed positions, and builds a
 * dd/MM/yyyy string. The getters return null until pegarDataAtual or a setter has run.
 */
package util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ManipulacaoData {
    private static String sDataAtual;
    private static String data;
    private static Integer integerAno;
    private static Integer integerMes;
    private static Integer integerDia;

    public static String getSDataAtual(){
        return sDataAtual;
    }

    public static void setSDataAtual(String dataAtual) {
        sDataAtual = dataAtual;
    }

    public static Integer getIntegerAno() {
        return integerAno;
    }

    public static void setIntegerAno(Integer integerAno) {
        ManipulacaoData.integerAno = integerAno;
    }

    public static Integer getIntegerMes() {
        return integerMes;
    }

    public static void setIntegerMes(Integer integerMes) {
        ManipulacaoData.integerMes = integerMes;
    }

    public static Integer getIntegerDia() {
        return integerDia;
    }

    public static void setIntegerDia(Integer integerDia) {
        ManipulacaoData.integerDia = integerDia;
    }


    public static void pegarDataAtual(){
        Date now = new Date();
        // Date.getYear counts from 1900 and this Timestamp constructor takes the same offset, so
        // the year survives; nanos of 0 drops the milliseconds.
        Timestamp orderDate = new Timestamp(now.getYear(),
                now.getMonth(),
                now.getDate(),
                now.getHours(),
                now.getMinutes(),
                now.getSeconds(),
                0);

        sDataAtual = orderDate.toString();
        // Timestamp.toString yields yyyy-mm-dd hh:mm:ss.f, so "2010-06-09 14:03:00.0" gives year
        // 2010, month 6 and day 9.
        integerAno = new Integer( sDataAtual.substring(0,4));
        integerMes = new Integer (sDataAtual.substring(5,7));
        integerDia = new Integer ( sDataAtual.substring(8,10));
        // For the example above this gives "09/06/2010".
        data = sDataAtual.substring(8,10)+ "/"+ sDataAtual.substring(5,7)+"/"+sDataAtual.substring(0,4);

        System.out.println(sDataAtual);
        System.out.println(data);

    }

    public static void main(String[] args) {
        pegarDataAtual();
        int idade=0;

        // When parsing, "dd" also accepts a single digit, so "9/6/2010" reads as day 9, month 6.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String aa = "9/6/2010";
        String bb = "9/6/1989";
        Date a = null;
        Date b = null;

        try {
            a = format.parse(aa);
            b = format.parse(bb);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        a.compareTo(b);
        // Only the years are subtracted, ignoring month and day; here 2010 minus 1989 prints 21.
        idade = (a.getYear() - b.getYear());
        System.out.println(idade);


    }

    public static void setData(String data) {
        ManipulacaoData.data = data;
    }

    public static String getData() {
        return data;
    }
}
