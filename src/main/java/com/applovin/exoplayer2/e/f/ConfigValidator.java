/*
 * Bundles several unrelated callbacks in one class whose int kind picks how the two checking
 * methods behave. d casts its argument to a Long, String or Double depending on kind and then
 * tests one bound: non-negative longs, non-empty strings, strictly positive doubles, or no test at
 * all. isValid accepts any list with at least one element, whatever the kind. The JSON, Context
 * and five-int methods ignore kind and either forward to another class or compute their result
 * directly.
 */
package com.applovin.exoplayer2.e.f;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.applovin.exoplayer2.t0_2;

import gd.a3_2;
import gd.b1_2;
import gd.b2_2;
import gd.c1_2;
import gd.e4_2;
import gd.f2_2;
import gd.f3_2;
import gd.g0_2;
import gd.g2_2;
import gd.h2_2;
import gd.i2_2;
import gd.j2_2;
import gd.j_2;
import gd.k2_2;
import gd.l2_2;
import gd.n;
import gd.n1_2;
import gd.n7_2;
import gd.p2_2;
import gd.q0_2;
import gd.q2;
import gd.r0_2;
import gd.t2_2;
import gd.v0_2;
import gd.v3_2;
import gd.w2_2;
import gd.y;

import java.util.List;

import pc.l_2;

/**
 * Several small validators and callbacks selected by {@link #kind}. Each validator case first
 * reads a static field of its owning class so that class gets initialized.
 */
public final class ConfigValidator implements com.applovin.exoplayer2.g.e.g_2.a_2, ba.f_2.a_2, d9.a_2.a_3, l_2, pc.e_2 {
    /**
     * Chooses the branch in d and isValid and is fixed at construction. A value matching no case
     * falls through to each method's default branch instead of failing.
     */
    public final int kind;

    /**
     * The cast in each case has to match the runtime type the caller passes for that kind. A
     * mismatch throws ClassCastException, and a null argument fails with NullPointerException when
     * a boxed number is unboxed or a string's length is read.
     */
    @Override
    public final boolean d(Object obj) {
        switch (kind) {
            // Casts the value but never inspects it, so any non-null String passes, including an
            // empty one.
            case 3: {
                String str = (String) obj;
                FieldValidator instance = pc.b_2.a;
                return true;
            }
            case 4: {
                long longValue = (Long) obj;
                dd.b_2<Long> key = j_2.e;
                return longValue >= 0L;
            }
            case 5: {
                String str = (String) obj;
                pc.i_2 rule = n.f;
                return str.length() >= 1;
            }
            // The bound is strict, so 0.0 is rejected while a value such as 0.5 is accepted.
            case 6: {
                double doubleValue = (Double) obj;
                ConfigValidator instance = y.b;
                return doubleValue > 0.0d;
            }
            case 9: {
                long longValue = (Long) obj;
                t0_2 setting = v0_2.e_4;
                return longValue >= 0L;
            }
            case 10: {
                String str = (String) obj;
                gd.l_2 property = b1_2.D;
                return str.length() >= 1;
            }
            case 12: {
                long longValue = (Long) obj;
                dd.b_2<Long> key = n1_2.f;
                return longValue >= 0L;
            }
            // The only value case that reads no static field first; it performs just the
            // non-negative check, so 0 passes and -1 fails.
            case 13:
                return ((Long) obj).longValue() >= 0L;
            case 15: {
                long longValue = (Long) obj;
                gd.l_2 property = f2_2.J;
                return longValue >= 0L;
            }
            case 17: {
                String str = (String) obj;
                gd.l_2 property = h2_2.N;
                return str.length() >= 1;
            }
            case 18: {
                String str = (String) obj;
                gd.l_2 property = i2_2.N;
                return str.length() >= 1;
            }
            case 19: {
                long longValue = (Long) obj;
                gd.l_2 property = j2_2.J;
                return longValue >= 0L;
            }
            case 20: {
                long longValue = (Long) obj;
                gd.l_2 property = k2_2.J;
                return longValue >= 0L;
            }
            // Covers kinds 0, 1, 2, 7, 8, 11, 14, 16 and above 20. It requires at least one
            // character, so "" fails and "a" passes.
            default: {
                String str = (String) obj;
                dd.b_2<Boolean> key = f3_2.a;
                return str.length() >= 1;
            }
        }
    }

    /**
     * Every branch applies the same rule of size one or more, so an empty list fails and a
     * one-element list passes. A null list throws.
     */
    @Override
    public final boolean isValid(List list) {
        switch (kind) {
            case 7: {
                gd.l_2 property = q0_2.N;
                return list.size() >= 1;
            }
            case 8: {
                gd.l_2 property = r0_2.N;
                return list.size() >= 1;
            }
            case 11: {
                dd.b_2<n7_2> key = c1_2.h;
                return list.size() >= 1;
            }
            case 14: {
                g0_2 listSetting = b2_2.f;
                return list.size() >= 1;
            }
            case 16: {
                gd.l_2 property = g2_2.J;
                return list.size() >= 1;
            }
            case 21: {
                gd.l_2 property = l2_2.S;
                return list.size() >= 1;
            }
            case 22: {
                gd.l_2 property = p2_2.S;
                return list.size() >= 1;
            }
            case 23: {
                gd.l_2 property = q2.M;
                return list.size() >= 1;
            }
            case 24: {
                gd.l_2 property = t2_2.M;
                return list.size() >= 1;
            }
            case 25: {
                gd.l_2 property = w2_2.R;
                return list.size() >= 1;
            }
            case 26: {
                gd.l_2 property = a3_2.R;
                return list.size() >= 1;
            }
            case 28: {
                gd.l_2 property = v3_2.G;
                return list.size() >= 1;
            }
            // Reached for kind 27 and any other kind not listed above.
            default: {
                gd.l_2 property = e4_2.G;
                return list.size() >= 1;
            }
        }
    }

    public ConfigValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and lets d9.a_2.b consume the reader's current value.
     */
    @Override
    public final Object b(JsonReader jsonReader) {
        return d9.a_2.b(jsonReader);
    }

    /**
     * Produces the app's target SDK level as decimal text, for example 33 becomes "33".
     */
    @Override
    public final String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string rather than an exception.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Passes all five ints unchanged and in the same order to d_2.f.
     */
    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return d_2.f(first, second, third, fourth, fifth);
    }
}
