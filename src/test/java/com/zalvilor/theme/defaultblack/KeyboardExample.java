// Stands in for the keyboard app that loads this theme by its package name and reads it by name.
package com.zalvilor.theme.defaultblack;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric runs this test on the JVM with the theme package as the running application, so a
 * context for that package name can be created without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardExample {
    @Test
    public void printTheme() throws Exception {
        Context keyboard = RuntimeEnvironment.getApplication();
        // The theme is reached through a context built from its package name, and each resource is
        // resolved by name against that package rather than by reading R ids directly.
        Context theme = keyboard.createPackageContext("com.zalvilor.theme.defaultblack", 0);
        PackageManager pm = keyboard.getPackageManager();
        System.out.println(pm.getApplicationLabel(pm.getApplicationInfo(theme.getPackageName(), 0)));
        Resources res = theme.getResources();
        // Each R inner class's simple name ("color", "dimen", "drawable", "string") serves both as
        // the resource type for getIdentifier and as the switch key below.
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class, R.drawable.class, R.string.class}) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                // getIdentifier returns 0 when no resource matches, and the getters below then
                // throw Resources.NotFoundException.
                int id = res.getIdentifier(field.getName(), kind, theme.getPackageName());
                String value;
                switch (kind) {
                    // %08X prints the ARGB int as eight hex digits, so opaque black (-16777216)
                    // prints as #FF000000.
                    case "color": value = String.format("#%08X", res.getColor(id, null)); break;
                    // getDimension applies the display metrics, so the printed value is in pixels
                    // rather than the declared unit.
                    case "dimen": value = res.getDimension(id) + "px"; break;
                    case "drawable":
                        Drawable d = res.getDrawable(id, null);
                        // A drawable without an intrinsic size reports -1 for width and height.
                        value = d.getClass().getSimpleName() + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
                        break;
                    default: value = res.getString(id);
                }
                System.out.println(kind + "/" + field.getName() + " = " + value);
            }
        }
    }
}
