/*
 * Phone sign-in provider that checks a country list against its default-country and phone-number
 * extras. Entries are either ISO codes or "+"-prefixed dialing codes resolved through
 * CountryCodes. The allowed flag makes the list a whitelist when true and a blocklist when false.
 * validateAllowedCountries first rejects any entry that does not resolve. It then requires the
 * default country, and at least one country the default number's dialing code maps to, to pass
 * isCountryAllowed.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import phone.CountryCodes;

public final class PhoneAuthProvider extends AuthProvider {

    public PhoneAuthProvider(String providerId) {
        super(providerId);
    }

    // A missing country is always accepted.
    public static boolean isCountryAllowed(ArrayList<String> allowedCountries, String countryIso, boolean allowed) {
        if (countryIso != null) {
            String upperCase = countryIso.toUpperCase(Locale.getDefault());
            boolean found = false;
            for (String next : allowedCountries) {
                if (CountryCodes.lookupIso(next) != null ? next.equals(upperCase) : CountryCodes.isosForCode(next).contains(upperCase)) {
                    found = true;
                    break;
                }
            }
            return (found && allowed) || (!found && !allowed);
        }
        return true;
    }

    public final void validateAllowedCountries(ArrayList<String> allowedCountries, boolean allowed) {

        // Each entry must resolve as an iso, or start with "+" and resolve as a dialing code.
        // Otherwise the whole list is rejected before any extras are looked at.
        for (String country : allowedCountries) {
            if (CountryCodes.lookupIso(country) == null && (!country.startsWith("+") || CountryCodes.lookupCode(country) == null)) {
                throw new IllegalArgumentException("Invalid input: You must provide a valid country iso (alpha-2) or code (e-164). e.g. 'us' or '+1'.");
            }
        }
        String regionIso = null;
        // Extras are checked only when a default iso or number is set. With only a number,
        // regionIso stays null and the first check passes.
        if (extras.containsKey("extra_country_iso") || extras.containsKey("extra_phone_number")) {
            if (extras.containsKey("extra_country_iso")) {
                regionIso = extras.getString("extra_country_iso");
            }
            if (!isCountryAllowed(allowedCountries, regionIso, allowed)) {
                throw new IllegalArgumentException("Invalid default country iso. Make sure it is either part of the allowed list or that you haven't blocked it.");
            }
            ArrayList arrayList = new ArrayList();
            String e164PhoneNumber = extras.getString("extra_phone_number");
            if (e164PhoneNumber != null) {
                // Only numbers starting with "+" are parsed. The parsed country code becomes
                // "+code" again, so every iso sharing that code is collected; "+1…" can yield
                // several countries.
                if (e164PhoneNumber.startsWith("+")) {
                    List countries = CountryCodes.isosForCode("+" + CountryCodes.parsePhoneNumber(e164PhoneNumber).countryCode);
                    if (countries != null) {
                        arrayList.addAll(countries);
                    }
                }
            }
            // The phone number passes when it has no countries or any of them is accepted.
            Iterator it = arrayList.iterator();
            boolean accepted = false;
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end means no country passed, so the number is accepted only
                    // when the list is empty.
                    accepted = arrayList.isEmpty();
                    break;
                } else if (isCountryAllowed(allowedCountries, (String) it.next(), allowed)) {
                    accepted = true;
                    break;
                }
            }

            if (!accepted) {
                throw new IllegalArgumentException("Invalid default country iso. Make sure it is either part of the allowed list or that you haven't blocked it.");
            }
        }
    }

}
