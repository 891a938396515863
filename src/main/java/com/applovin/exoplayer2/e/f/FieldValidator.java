/*
 * Groups small validators and factories under one int kind that only the two checking methods
 * read. d accepts non-negative longs, a double in the closed range 0 to 1, any value at all, or a
 * non-empty string, depending on kind. isValid requires a non-empty list for every kind. The
 * remaining methods ignore kind: one builds a view object, two forward extractor creation to other
 * classes, one parses JSON, and one reads a single long from a cursor.
 */
package com.applovin.exoplayer2.e.f;

import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;
import android.view.ViewGroup;

import bd.k_2;
import bd.w_2;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.t0_2;

import gd.a3_2;
import gd.b1_2;
import gd.b2_2;
import gd.c1_2;
import gd.f3_2;
import gd.g0_2;
import gd.g2_2;
import gd.h2_2;
import gd.i2_2;
import gd.k2_2;
import gd.l2_2;
import gd.n7_2;
import gd.p2_2;
import gd.q0_2;
import gd.q2;
import gd.r0_2;
import gd.t2_2;
import gd.v0_2;
import gd.v3_2;
import gd.w2_2;

import java.util.List;
import java.util.Map;

import p4.v_2;

/**
 * Several small validators and factories selected by {@link #kind}. Each validator case first
 * reads a static field of its owning class so that class gets initialized.
 */
public final class FieldValidator implements l_2, v_2.a_2, d9.a_2.a_3, k_2, pc.l_2, pc.e_2 {
    /**
     * Read only by d and isValid; any value without its own case falls to the default branch.
     */
    public final int kind;

    @Override
    public final boolean d(Object value) {
        // The value must already have the boxed type this kind expects. Otherwise the cast throws
        // ClassCastException, and a null number throws NullPointerException on unboxing.
        switch (this.kind) {
            // Accepts every argument, null included, because the value is never cast or read.
            case 4: {
                FieldValidator instance = pc.b_2.a;
                return true;
            }
            case 8: {
                long longValue = (Long) value;
                gd.l_2 property = q0_2.N;
                return longValue >= 0L;
            }
            case 10: {
                long longValue = (Long) value;
                t0_2 setting = v0_2.e_4;
                return longValue >= 0L;
            }
            // Both ends are inclusive: 0.0 and 1.0 pass, while 1.01 and -0.1 fail.
            case 11: {
                double doubleValue = (Double) value;
                gd.l_2 property = b1_2.D;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 24: {
                long longValue = (Long) value;
                gd.l_2 property = q2.M;
                return longValue >= 0L;
            }
            // Used for kinds such as 0 to 3, 5 to 7, 9 and anything unlisted; "" fails and "x"
            // passes.
            default: {
                String str = (String) value;
                dd.b_2<Boolean> key = f3_2.a;
                return str.length() >= 1;
            }
        }
    }

    @Override
    public final boolean isValid(List value) {
        // Each case differs only in which static field it reads first; all of them reject an empty
        // list.
        switch (this.kind) {
            case 9: {
                gd.l_2 property = r0_2.N;
                return value.size() >= 1;
            }
            case 12: {
                dd.b_2<n7_2> key = c1_2.h;
                return value.size() >= 1;
            }
            case 15: {
                g0_2 listSetting = b2_2.f;
                return value.size() >= 1;
            }
            case 17: {
                gd.l_2 property = g2_2.J;
                return value.size() >= 1;
            }
            case 18: {
                gd.l_2 property = h2_2.N;
                return value.size() >= 1;
            }
            case 19: {
                gd.l_2 property = i2_2.N;
                return value.size() >= 1;
            }
            case 21: {
                gd.l_2 property = k2_2.J;
                return value.size() >= 1;
            }
            case 22: {
                gd.l_2 property = l2_2.S;
                return value.size() >= 1;
            }
            case 23: {
                gd.l_2 property = p2_2.S;
                return value.size() >= 1;
            }
            case 25: {
                gd.l_2 property = t2_2.M;
                return value.size() >= 1;
            }
            case 26: {
                gd.l_2 property = w2_2.R;
                return value.size() >= 1;
            }
            case 27: {
                gd.l_2 property = a3_2.R;
                return value.size() >= 1;
            }
            // Reached for kind 28 and any other kind without a case.
            default: {
                gd.l_2 property = v3_2.G;
                return value.size() >= 1;
            }
        }
    }

    public FieldValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps the parent group, view context and callback in a new bd.l_2 for each call.
     */
    @Override
    public final w_2.a_2 a(ViewGroup viewGroup, com.applovin.exoplayer2.e.b.c_2 viewContext, l0_2 callback) {
        return new bd.l_2(viewGroup, viewContext, callback);
    }

    /**
     * Passes this instance, the URI and the map to c0_2.a, which builds the extractor array.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a_7(Uri uri, Map map) {
        return c0_2.a(this, uri, map);
    }

    /**
     * Advances the cursor by one row and returns that row's first column as a long. An empty
     * cursor, or one already past its last row, gives 0.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        f4.b_2 projection = v_2.h;
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    @Override
    public final Object b(JsonReader jsonReader) {
        return d9.a_2.b(jsonReader);
    }

    /**
     * Leaves extractor construction entirely to d_2.e.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return d_2.e();
    }
}
