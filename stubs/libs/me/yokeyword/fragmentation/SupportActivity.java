// Stand-in for SupportActivity of the Fragmentation library (me.yokeyword), which no reachable registry
// serves: an AppCompatActivity whose back press goes through the overridable onBackPressedSupport().
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The default back behaviour: pop the fragment back stack, else finish. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
