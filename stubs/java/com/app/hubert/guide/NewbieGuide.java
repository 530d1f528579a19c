// Stand-in for NewbieGuide (not served): entry point; a label's guide shows once until reset.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void resetLabel(Context context, String label) {
        context.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).edit().remove(label).apply();
    }
}
