// Stand-in for the pickerview library's custom layout callback: receives the inflated custom layout
// (with the picker's wheels already in place) so the app can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
