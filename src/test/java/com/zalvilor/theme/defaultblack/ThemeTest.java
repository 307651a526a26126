/*
 * Checks that every color, dimen, drawable and string in the theme package resolves by name to the
 * same id that R holds and that its value loads. It also checks that the package is labelled with
 * its app_name string. Both tests rely on the running application being the theme package itself.
 */
package com.zalvilor.theme.defaultblack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Must equal the running application's package name, which packageIsListedUnderItsLabel
     * asserts, so that the name lookups search the right package.
     */
    private static final String PACKAGE = "com.zalvilor.theme.defaultblack";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyResourceResolvesByNameToItsIdAndLoads() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class, R.drawable.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt takes null instead of an instance.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The type/name message, such as "dimen/x", identifies which resource failed.
                assertEquals(name, id, res.getIdentifier(field.getName(), type.getSimpleName(), PACKAGE));
                switch (type.getSimpleName()) {
                    // Colors, dimens and strings are not asserted and fail the test only if
                    // loading them throws.
                    case "color": res.getColor(id, null); break;
                    case "dimen": res.getDimension(id); break;
                    case "drawable": assertNotNull(name, res.getDrawable(id, null)); break;
                    default: res.getString(id);
                }
            }
        }
    }

    @Test
    public void packageIsListedUnderItsLabel() throws Exception {
        PackageManager pm = context.getPackageManager();
        assertEquals(PACKAGE, context.getPackageName());
        // getApplicationLabel returns a CharSequence, so it is converted with toString before
        // being compared with the String.
        assertEquals(context.getString(R.string.app_name),
                pm.getApplicationLabel(pm.getApplicationInfo(PACKAGE, 0)).toString());
    }
}
