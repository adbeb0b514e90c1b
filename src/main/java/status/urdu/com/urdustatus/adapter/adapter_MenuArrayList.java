/*
 * Builds the app's fixed category menus on demand. Each public method returns a new ArrayList of
 * Note_menu_new rows for one group, with every text resolved from string resources through the
 * stored Context. No method caches or shares its list, so a caller may change the returned list
 * freely, and each call repeats all of its getString lookups. Every row in a group passes the same
 * group-label string as its last argument, so a row still shows which group it came from. The
 * methods read only the context field and can be called in any order or more than once.
 */
package status.urdu.com.urdustatus.adapter;

import android.content.Context;

import java.util.ArrayList;

import status.urdu.com.urdustatus.R;

public class adapter_MenuArrayList {

    /**
     * The field is public and not final, and each builder reads it when called. Replacing it
     * changes which resources later calls resolve against. Set to null, it makes any builder throw
     * NullPointerException on its first getString.
     */
    public Context context;

    /**
     * Only the reference is stored. No string is resolved here, so a bad context shows up at the
     * first builder call, not at construction.
     */
    public adapter_MenuArrayList(Context context) {
        this.context = context;
    }


    /**
     * Returns a one-row list. Groups with a single category still come back as a list, so callers
     * can treat every group the same way.
     */
    public ArrayList<Note_menu_new> setMenuDataFunny() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        // The arguments follow the resource-key prefixes in a fixed order: icon, English title,
        // Urdu status text, Urdu title, then group label. Every ID comes from the generated R
        // class, so a missing key fails at build time, not at run time.
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_funny), context.getString(R.string.textEng_funny), context.getString(R.string.textUrduStatus_funny), context.getString(R.string.textUrdu_funny), context.getString(R.string.text_funny_categories)));
        return dataNew;
    }


    /**
     * Builds the largest group, 18 rows, all labelled with text_sensitive_categories. Each row
     * costs five getString calls, so one call to this method makes 90 lookups.
     */
    public ArrayList<Note_menu_new> setMenuDataHASAS() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        // List order is add order, since ArrayList keeps insertion order. The ehsan row sits at
        // index 0 and the iqnore row at index 17. Inserting a row here moves every later row one
        // place down.
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_ehsan), context.getString(R.string.textEng_ehsan), context.getString(R.string.textUrduStatus_ehsan), context.getString(R.string.textUrdu_ehsan), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_ehsas), context.getString(R.string.textEng_ehsas), context.getString(R.string.textUrduStatus_ehsas), context.getString(R.string.textUrdu_ehsas), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_intaqam), context.getString(R.string.textEng_intaqam), context.getString(R.string.textUrduStatus_intaqam), context.getString(R.string.textUrdu_intaqam), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_enemy), context.getString(R.string.textEng_enemy), context.getString(R.string.textUrduStatus_enemy), context.getString(R.string.textUrdu_enemy), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_win), context.getString(R.string.textEng_win), context.getString(R.string.textUrduStatus_win), context.getString(R.string.textUrdu_win), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_hasad), context.getString(R.string.textEng_hasad), context.getString(R.string.textUrduStatus_hasad), context.getString(R.string.textUrdu_hasad), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_shikwa), context.getString(R.string.textEng_shikwa), context.getString(R.string.textUrduStatus_shikwa), context.getString(R.string.textUrdu_shikwa), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_rothana), context.getString(R.string.textEng_rothana), context.getString(R.string.textUrduStatus_rothana), context.getString(R.string.textUrdu_rothana), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_dhoka), context.getString(R.string.textEng_dhoka), context.getString(R.string.textUrduStatus_dhoka), context.getString(R.string.textUrdu_dhoka), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_mistake), context.getString(R.string.textEng_mistake), context.getString(R.string.textUrduStatus_mistake), context.getString(R.string.textUrdu_mistake), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_pride), context.getString(R.string.textEng_pride), context.getString(R.string.textUrduStatus_pride), context.getString(R.string.textUrdu_pride), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_sabar), context.getString(R.string.textEng_sabar), context.getString(R.string.textUrduStatus_sabar), context.getString(R.string.textUrdu_sabar), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_munafiq), context.getString(R.string.textEng_munafiq), context.getString(R.string.textUrduStatus_munafiq), context.getString(R.string.textUrdu_munafiq), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_forgive), context.getString(R.string.textEng_forgive), context.getString(R.string.textUrduStatus_forgive), context.getString(R.string.textUrdu_forgive), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_matlabi), context.getString(R.string.textEng_matlabi), context.getString(R.string.textUrduStatus_matlabi), context.getString(R.string.textUrdu_matlabi), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_defeat), context.getString(R.string.textEng_defeat), context.getString(R.string.textUrduStatus_defeat), context.getString(R.string.textUrdu_defeat), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_nafrat), context.getString(R.string.textEng_nafrat), context.getString(R.string.textUrduStatus_nafrat), context.getString(R.string.textUrdu_nafrat), context.getString(R.string.text_sensitive_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_iqnore), context.getString(R.string.textEng_iqnore), context.getString(R.string.textUrduStatus_iqnore), context.getString(R.string.textUrdu_iqnore), context.getString(R.string.text_sensitive_categories)));
        return dataNew;
    }


    /**
     * Builds six rows under text_islamic_categories, from the dua row at index 0 to the rizaq row
     * at index 5. Within each row, all four per-row keys share one suffix.
     */
    public ArrayList<Note_menu_new> setMenuDataIslamic() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_dua), context.getString(R.string.textEng_dua), context.getString(R.string.textUrduStatus_dua), context.getString(R.string.textUrdu_dua), context.getString(R.string.text_islamic_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_juma), context.getString(R.string.textEng_juma), context.getString(R.string.textUrduStatus_juma), context.getString(R.string.textUrdu_juma), context.getString(R.string.text_islamic_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_islamic), context.getString(R.string.textEng_islamic), context.getString(R.string.textUrduStatus_islamic), context.getString(R.string.textUrdu_islamic), context.getString(R.string.text_islamic_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_mout), context.getString(R.string.textEng_mout), context.getString(R.string.textUrduStatus_mout), context.getString(R.string.textUrdu_mout), context.getString(R.string.text_islamic_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_qabar), context.getString(R.string.textEng_qabar), context.getString(R.string.textUrduStatus_qabar), context.getString(R.string.textUrdu_qabar), context.getString(R.string.text_islamic_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_rizaq), context.getString(R.string.textEng_rizaq), context.getString(R.string.textUrduStatus_rizaq), context.getString(R.string.textUrdu_rizaq), context.getString(R.string.text_islamic_categories)));
        return dataNew;
    }


    /**
     * Builds nine rows under text_love_categories, starting with dil at index 0 and ending with
     * wait at index 8.
     */
    public ArrayList<Note_menu_new> setMenuDataLove() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();


        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_dil), context.getString(R.string.textEng_dil), context.getString(R.string.textUrduStatus_dil), context.getString(R.string.textUrdu_dil), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_ishq), context.getString(R.string.textEng_ishq), context.getString(R.string.textUrduStatus_ishq), context.getString(R.string.textUrdu_ishq), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_love), context.getString(R.string.textEng_love), context.getString(R.string.textUrduStatus_love), context.getString(R.string.textUrdu_love), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_respect), context.getString(R.string.textEng_respect), context.getString(R.string.textUrduStatus_respect), context.getString(R.string.textUrdu_respect), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_zindgi), context.getString(R.string.textEng_zindgi), context.getString(R.string.textUrduStatus_zindgi), context.getString(R.string.textUrdu_zindgi), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_beauty), context.getString(R.string.textEng_beauty), context.getString(R.string.textUrduStatus_beauty), context.getString(R.string.textUrdu_beauty), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_wada), context.getString(R.string.textEng_wada), context.getString(R.string.textUrduStatus_wada), context.getString(R.string.textUrdu_wada), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_wife), context.getString(R.string.textEng_wife), context.getString(R.string.textUrduStatus_wife), context.getString(R.string.textUrdu_wife), context.getString(R.string.text_love_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_wait), context.getString(R.string.textEng_wait), context.getString(R.string.textUrduStatus_wait), context.getString(R.string.textUrdu_wait), context.getString(R.string.text_love_categories)));

        return dataNew;
    }


    /**
     * Builds six rows under text_weather_categories. The sham and evening rows use separate keys
     * for all four per-row fields, so they stay distinct entries even if their strings read alike.
     */
    public ArrayList<Note_menu_new> setMenuDataMOSAM() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_sham), context.getString(R.string.textEng_sham), context.getString(R.string.textUrduStatus_sham), context.getString(R.string.textUrdu_sham), context.getString(R.string.text_weather_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_morning), context.getString(R.string.textEng_morning), context.getString(R.string.textUrduStatus_morning), context.getString(R.string.textUrdu_morning), context.getString(R.string.text_weather_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_rain), context.getString(R.string.textEng_rain), context.getString(R.string.textUrduStatus_rain), context.getString(R.string.textUrdu_rain), context.getString(R.string.text_weather_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_cold), context.getString(R.string.textEng_cold), context.getString(R.string.textUrduStatus_cold), context.getString(R.string.textUrdu_cold), context.getString(R.string.text_weather_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_evening), context.getString(R.string.textEng_evening), context.getString(R.string.textUrduStatus_evening), context.getString(R.string.textUrdu_evening), context.getString(R.string.text_weather_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_summer), context.getString(R.string.textEng_summer), context.getString(R.string.textUrduStatus_summer), context.getString(R.string.textUrdu_summer), context.getString(R.string.text_weather_categories)));


        return dataNew;
    }


    /**
     * Builds three rows under text_PARDES_categories: punjabi at index 0, watan at 1 and pardes at
     * 2.
     */
    public ArrayList<Note_menu_new> setMenuDataPARDES() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_punjabi), context.getString(R.string.textEng_punjabi), context.getString(R.string.textUrduStatus_punjabi), context.getString(R.string.textUrdu_punjabi), context.getString(R.string.text_PARDES_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_watan), context.getString(R.string.textEng_watan), context.getString(R.string.textUrduStatus_watan), context.getString(R.string.textUrdu_watan), context.getString(R.string.text_PARDES_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_pardes), context.getString(R.string.textEng_pardes), context.getString(R.string.textUrduStatus_pardes), context.getString(R.string.textUrdu_pardes), context.getString(R.string.text_PARDES_categories)));
        return dataNew;
    }


    /**
     * Returns a one-row list whose only entry carries the text_quotes_categories label.
     */
    public ArrayList<Note_menu_new> setMenuDataQuotes() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_quotes), context.getString(R.string.textEng_quotes), context.getString(R.string.textUrduStatus_quotes), context.getString(R.string.textUrdu_quotes), context.getString(R.string.text_quotes_categories)));
        return dataNew;
    }


    /**
     * Builds nine rows under text_relative_categories. Unlike the other groups, the icon key does
     * not always carry the same suffix as the other three per-row keys.
     */
    public ArrayList<Note_menu_new> setMenuDataRelation() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        // This row takes its icon from textIcon_woman, the same key the woman row uses further
        // down, so both show the same icon string. Its title and status fields come from the
        // daughter keys.
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_woman), context.getString(R.string.textEng_daughter), context.getString(R.string.textUrduStatus_daughter), context.getString(R.string.textUrdu_daughter), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_father), context.getString(R.string.textEng_father), context.getString(R.string.textUrduStatus_father), context.getString(R.string.textUrdu_father), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_mother), context.getString(R.string.textEng_mother), context.getString(R.string.textUrduStatus_mother), context.getString(R.string.textUrdu_mother), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_friend), context.getString(R.string.textEng_friend), context.getString(R.string.textUrduStatus_friend), context.getString(R.string.textUrdu_friend), context.getString(R.string.text_relative_categories)));
        // Same icon key as the first row of this list, so any change to textIcon_woman affects
        // both rows.
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_woman), context.getString(R.string.textEng_woman), context.getString(R.string.textUrduStatus_woman), context.getString(R.string.textUrdu_woman), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_man), context.getString(R.string.textEng_man), context.getString(R.string.textUrduStatus_man), context.getString(R.string.textUrdu_man), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_brosis), context.getString(R.string.textEng_brosis), context.getString(R.string.textUrduStatus_brosis), context.getString(R.string.textUrdu_brosis), context.getString(R.string.text_relative_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_relative), context.getString(R.string.textEng_relative), context.getString(R.string.textUrduStatus_relative), context.getString(R.string.textUrdu_relative), context.getString(R.string.text_relative_categories)));
        // The teacher row reuses textIcon_relative from the row just above it. Only the icon is
        // shared; its English, status and Urdu texts come from the teacher keys.
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_relative), context.getString(R.string.textEng_teacher), context.getString(R.string.textUrduStatus_teacher), context.getString(R.string.textUrdu_teacher), context.getString(R.string.text_relative_categories)));


        return dataNew;
    }


    /**
     * Builds six rows under text_SANJEDA_categories, from tea at index 0 to paisa at index 5. Each
     * row resolves its four per-row keys by one shared suffix.
     */
    public ArrayList<Note_menu_new> setMenuDataSANJEDA() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_tea), context.getString(R.string.textEng_tea), context.getString(R.string.textUrduStatus_tea), context.getString(R.string.textUrdu_tea), context.getString(R.string.text_SANJEDA_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_khudi), context.getString(R.string.textEng_khudi), context.getString(R.string.textUrduStatus_khudi), context.getString(R.string.textUrdu_khudi), context.getString(R.string.text_SANJEDA_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_sanjeda), context.getString(R.string.textEng_sanjeda), context.getString(R.string.textUrduStatus_sanjeda), context.getString(R.string.textUrdu_sanjeda), context.getString(R.string.text_SANJEDA_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_waqt), context.getString(R.string.textEng_waqt), context.getString(R.string.textUrduStatus_waqt), context.getString(R.string.textUrdu_waqt), context.getString(R.string.text_SANJEDA_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_duniya), context.getString(R.string.textEng_duniya), context.getString(R.string.textUrduStatus_duniya), context.getString(R.string.textUrdu_duniya), context.getString(R.string.text_SANJEDA_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_paisa), context.getString(R.string.textEng_paisa), context.getString(R.string.textUrduStatus_paisa), context.getString(R.string.textUrdu_paisa), context.getString(R.string.text_SANJEDA_categories)));


        return dataNew;
    }


    /**
     * Builds fifteen rows under text_sad_categories. Indexes follow add order, so neend is at 0
     * and yaad at 14. A caller that finds rows by position must be updated whenever a row is
     * inserted or removed here.
     */
    public ArrayList<Note_menu_new> setMenuDataSad() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();


        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_neend), context.getString(R.string.textEng_neend), context.getString(R.string.textUrduStatus_neend), context.getString(R.string.textUrdu_neend), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_udas), context.getString(R.string.textEng_udas), context.getString(R.string.textUrduStatus_udas), context.getString(R.string.textUrdu_udas), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_sad), context.getString(R.string.textEng_sad), context.getString(R.string.textUrduStatus_sad), context.getString(R.string.textUrdu_sad), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_badnam), context.getString(R.string.textEng_badnam), context.getString(R.string.textUrduStatus_badnam), context.getString(R.string.textUrdu_badnam), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_baddua), context.getString(R.string.textEng_baddua), context.getString(R.string.textUrduStatus_baddua), context.getString(R.string.textUrdu_baddua), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_rona), context.getString(R.string.textEng_rona), context.getString(R.string.textUrduStatus_rona), context.getString(R.string.textUrdu_rona), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_judai), context.getString(R.string.textEng_judai), context.getString(R.string.textUrduStatus_judai), context.getString(R.string.textUrdu_judai), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_tanhai), context.getString(R.string.textEng_tanhai), context.getString(R.string.textUrduStatus_tanhai), context.getString(R.string.textUrdu_tanhai), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_bewafa), context.getString(R.string.textEng_bewafa), context.getString(R.string.textUrduStatus_bewafa), context.getString(R.string.textUrdu_bewafa), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_zakham), context.getString(R.string.textEng_zakham), context.getString(R.string.textUrduStatus_zakham), context.getString(R.string.textUrdu_zakham), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_dard), context.getString(R.string.textEng_dard), context.getString(R.string.textUrduStatus_dard), context.getString(R.string.textUrdu_dard), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_silent), context.getString(R.string.textEng_silent), context.getString(R.string.textUrduStatus_silent), context.getString(R.string.textUrdu_silent), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_ghum), context.getString(R.string.textEng_ghum), context.getString(R.string.textUrduStatus_ghum), context.getString(R.string.textUrdu_ghum), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_breakup), context.getString(R.string.textEng_breakup), context.getString(R.string.textUrduStatus_breakup), context.getString(R.string.textUrdu_breakup), context.getString(R.string.text_sad_categories)));
        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_yaad), context.getString(R.string.textEng_yaad), context.getString(R.string.textUrduStatus_yaad), context.getString(R.string.textUrdu_yaad), context.getString(R.string.text_sad_categories)));


        return dataNew;
    }


    /**
     * Returns a one-row list holding only the birthday entry, labelled with
     * text_yearly_categories. Like the other builders, it allocates a new list on every call.
     */
    public ArrayList<Note_menu_new> setMenuDataYearly() {
        ArrayList<Note_menu_new> dataNew = new ArrayList<Note_menu_new>();

        dataNew.add(new Note_menu_new(context.getString(R.string.textIcon_birthday), context.getString(R.string.textEng_birthday), context.getString(R.string.textUrduStatus_birthday), context.getString(R.string.textUrdu_birthday), context.getString(R.string.text_yearly_categories)));
        return dataNew;
    }


}
