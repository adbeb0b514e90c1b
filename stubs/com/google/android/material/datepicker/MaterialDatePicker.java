// Stand-in for com.google.android.material.datepicker.MaterialDatePicker: a picker fragment that can be dismissed.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

public class MaterialDatePicker extends Fragment {
    /** dismiss: removes the picker from its fragment manager. */
    public void W() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
