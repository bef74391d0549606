// Stand-in for the Appodeal ad SDK's user settings: it keeps nothing and returns itself for chaining.
package com.appodeal.ads;

public class UserSettings {
    /**
     * Only MALE exists in this stub; the real SDK's Gender also has FEMALE and OTHER.
     */
    public enum Gender { MALE }

    public UserSettings setAge(int age) {
        return this;
    }

    public UserSettings setGender(Gender gender) {
        return this;
    }
}
