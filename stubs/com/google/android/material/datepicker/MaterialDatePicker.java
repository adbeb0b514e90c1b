// Stand-in for com.google.android.material.datepicker.MaterialDatePicker: a picker fragment that can be dismissed.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

public class MaterialDatePicker extends Fragment {
    /** Removes the picker from its fragment manager. */
    public void dismiss() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
