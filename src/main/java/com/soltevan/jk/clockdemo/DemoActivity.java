/*
 * Activity that shows a single layout from onCreate and also carries standalone sample methods:
 * clock-direction checks, methods that rethrow a checked Exception as a RuntimeException, static
 * greeters, empty counting loops and getters for a fresh Date. Of these methods, only onCreate
 * overrides a lifecycle callback. The rest share no state with it or with each other.
 */
package com.soltevan.jk.clockdemo;

import app.chat.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoActivity extends Activity {

    public void throwWrappedFailureE() {
        // Throws and immediately catches the checked Exception, then rethrows it wrapped. The
        // method's signature therefore needs no throws clause, and callers get an unchecked
        // exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionE() {
        // Each branch test takes a fresh clock reading. With a start of 500, a first read of 499
        // prints the time-travel line. Reads of 500 then 500 print the stood-still line, and reads
        // of 500 then 501 fall through to the forward line.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionF() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionG() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionH() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if super.onCreate is skipped; setContentView then inflates the layout
        // resource as this activity's view.
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.jk_com_soltevan_jk_xnlkga0_activity_zqdgvb1);
    }

    public void checkClockDirectionI() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureH() {
        // Always ends in a RuntimeException carrying the original Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloD(String[] args) {
        // Static, and ignores args; it only prints Hello to standard output.
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopB() {
        // Counts i from 0 to 9 with an empty body and returns nothing.
        for (int i = 0 ; i < 10; i++);
    }

    public Date currentDateI() {
        // Returns a new Date set to the moment of the call; nothing is cached between calls.
        return new Date();
    }

    public Date currentDateJ() {
        return new Date();
    }

    public void spinLoopC() {
        for (int i = 0 ; i < 10; i++);
    }

    public void spinLoopD() {
        for (int i = 0 ; i < 10; i++);
    }

    public void spinLoopE() {
        for (int i = 0 ; i < 10; i++);
    }

    public Date currentDateK() {
        // Like the other currentDate methods, it builds a new instance on every call.
        return new Date();
    }
}
