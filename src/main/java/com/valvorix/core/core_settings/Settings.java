/*
 * Stores the app's persisted settings as an immutable tree of messages: Settings at the root holds
 * flags, counters, a device id and seven sub-message fields (Language, UserProfile, PushSettings,
 * NetworkSettings and three SelectedSport), with BooleanDefaultTrue nested inside PushSettings and
 * NetworkSettings. Changes go through toBuilder, the setters and build, which yields a new
 * message. writeFields encodes the set fields in field-number order, and toByteArray or writeTo
 * produce the bytes. parseFrom runs the static read loop, which rebuilds each message through its
 * Builder and parses every sub-message from its own length-prefixed slice.
 */
package com.valvorix.core.core_settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's stored settings (the user_prefs.proto DataStore file): an immutable message with a
 * builder per message, written in the protobuf wire format. Written by hand in the shape of a
 * protobuf-lite message; it holds the fields the settings sources read and write.
 */
public final class Settings {
    /**
     * Built from an empty Builder, so every boolean is false, every int 0, every string empty and
     * every sub-message field null; it encodes to zero bytes.
     */
    private static final Settings DEFAULT_INSTANCE = new Settings(new Builder());

    /**
     * Booleans and ints follow proto3-style rules here: false and 0 are not written, so after a
     * round trip a field set to false cannot be told apart from one never set.
     */
    private final boolean darkMode;
    private final boolean appColorThemeChanged;
    /**
     * Never null: the Builder starts it empty and setDeviceId maps null to empty, which
     * writeFields relies on when it calls isEmpty.
     */
    private final String deviceId;
    private final boolean onboardingShown;
    private final int onboardingActivationCounter;
    private final boolean networkMonitorEnabled;
    private final boolean notificationPermissionRequested;
    private final boolean matchCenterSwipeHintShown;
    private final int matchCenterSessionCount;
    private final int playerMatchStatsHintCount;
    private final boolean playerMatchStatsHintDismissed;
    private final boolean languagePopupShowed;
    /**
     * Sub-message fields may be null, meaning absent; the getters hide that by returning the
     * default instance, but writeFields still sees the difference.
     */
    private final Language language;
    private final UserProfile userProfile;
    private final PushSettings pushSettings;
    private final NetworkSettings networkSettings;
    private final SelectedSport selectedSportInMainFeed;
    private final SelectedSport selectedSportInNewsFeed;
    private final SelectedSport selectedSportInPostsFeed;

    /**
     * Copies the builder's current values, so the builder can keep changing and be built again
     * without affecting this message.
     */
    private Settings(Builder builder) {
        this.darkMode = builder.darkMode;
        this.appColorThemeChanged = builder.appColorThemeChanged;
        this.deviceId = builder.deviceId;
        this.onboardingShown = builder.onboardingShown;
        this.onboardingActivationCounter = builder.onboardingActivationCounter;
        this.networkMonitorEnabled = builder.networkMonitorEnabled;
        this.notificationPermissionRequested = builder.notificationPermissionRequested;
        this.matchCenterSwipeHintShown = builder.matchCenterSwipeHintShown;
        this.matchCenterSessionCount = builder.matchCenterSessionCount;
        this.playerMatchStatsHintCount = builder.playerMatchStatsHintCount;
        this.playerMatchStatsHintDismissed = builder.playerMatchStatsHintDismissed;
        this.languagePopupShowed = builder.languagePopupShowed;
        this.language = builder.language;
        this.userProfile = builder.userProfile;
        this.pushSettings = builder.pushSettings;
        this.networkSettings = builder.networkSettings;
        this.selectedSportInMainFeed = builder.selectedSportInMainFeed;
        this.selectedSportInNewsFeed = builder.selectedSportInNewsFeed;
        this.selectedSportInPostsFeed = builder.selectedSportInPostsFeed;
    }

    /**
     * Shared single instance with all fields unset; repeated calls return the same object.
     */
    public static Settings getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * Starts from all-unset values; newBuilder().build() has the same contents as the default
     * instance but is a different object.
     */
    public static Builder newBuilder() { return new Builder(); }

    /**
     * Returns a Builder preloaded with every field, the way to change one setting:
     * getDefaultInstance().toBuilder().setDarkMode(true).build() gives a message whose only
     * written field is darkMode.
     */
    public Builder toBuilder() { return new Builder(this); }

    /**
     * Plain field reads; nothing is computed or defaulted here, unlike the sub-message getters
     * below.
     */
    public boolean getDarkMode() { return darkMode; }
    public boolean getAppColorThemeChanged() { return appColorThemeChanged; }
    public String getDeviceId() { return deviceId; }
    public boolean getOnboardingShown() { return onboardingShown; }
    public int getOnboardingActivationCounter() { return onboardingActivationCounter; }
    public boolean getNetworkMonitorEnabled() { return networkMonitorEnabled; }
    public boolean getNotificationPermissionRequested() { return notificationPermissionRequested; }
    public boolean getMatchCenterSwipeHintShown() { return matchCenterSwipeHintShown; }
    public int getMatchCenterSessionCount() { return matchCenterSessionCount; }
    public int getPlayerMatchStatsHintCount() { return playerMatchStatsHintCount; }
    public boolean getPlayerMatchStatsHintDismissed() { return playerMatchStatsHintDismissed; }
    public boolean getLanguagePopupShowed() { return languagePopupShowed; }
    /**
     * Returns the default Language when none is set, so getLanguage().getValue() can be called on
     * a fresh message without a null check.
     */
    public Language getLanguage() { return language == null ? Language.getDefaultInstance() : language; }
    public UserProfile getUserProfile() { return userProfile == null ? UserProfile.getDefaultInstance() : userProfile; }
    public PushSettings getPushSettings() { return pushSettings == null ? PushSettings.getDefaultInstance() : pushSettings; }
    public NetworkSettings getNetworkSettings() { return networkSettings == null ? NetworkSettings.getDefaultInstance() : networkSettings; }
    /**
     * All three feed selections fall back to the same shared SelectedSport default instance.
     */
    public SelectedSport getSelectedSportInMainFeed() { return selectedSportInMainFeed == null ? SelectedSport.getDefaultInstance() : selectedSportInMainFeed; }
    public SelectedSport getSelectedSportInNewsFeed() { return selectedSportInNewsFeed == null ? SelectedSport.getDefaultInstance() : selectedSportInNewsFeed; }
    public SelectedSport getSelectedSportInPostsFeed() { return selectedSportInPostsFeed == null ? SelectedSport.getDefaultInstance() : selectedSportInPostsFeed; }

    /**
     * Writes only the set fields, in ascending field number; the read loop accepts any order, but
     * this fixed order keeps the output the same for equal contents.
     */
    void writeFields(CodedOutputStream out) throws IOException {
        // A true flag takes two bytes: for field 1 the tag is (1 << 3) | 0 = 0x08, followed by the
        // varint 0x01.
        if (darkMode) out.writeBool(1, true);
        if (appColorThemeChanged) out.writeBool(2, true);
        // A string is written as tag, byte length and UTF-8 bytes; deviceId "ab" gives tag (3 <<
        // 3) | 2 = 0x1A, length 2, then the two bytes.
        if (!deviceId.isEmpty()) out.writeString(3, deviceId);
        if (onboardingShown) out.writeBool(4, true);
        // Varint encoding: 3 becomes the single byte 0x03 after tag 0x28, 300 becomes 0xAC 0x02,
        // and any negative value takes ten bytes yet reads back unchanged through readInt32.
        if (onboardingActivationCounter != 0) out.writeInt32(5, onboardingActivationCounter);
        if (networkMonitorEnabled) out.writeBool(6, true);
        if (notificationPermissionRequested) out.writeBool(7, true);
        if (matchCenterSwipeHintShown) out.writeBool(8, true);
        if (matchCenterSessionCount != 0) out.writeInt32(9, matchCenterSessionCount);
        if (playerMatchStatsHintCount != 0) out.writeInt32(10, playerMatchStatsHintCount);
        if (playerMatchStatsHintDismissed) out.writeBool(11, true);
        if (languagePopupShowed) out.writeBool(12, true);
        // A present sub-message is written even when all its fields are unset: a default Language
        // gives tag (13 << 3) | 2 = 106 = 0x6A and length 0, so it reads back as present rather
        // than null.
        if (language != null) writeMessage(out, 13, language.toByteArray());
        if (userProfile != null) writeMessage(out, 14, userProfile.toByteArray());
        if (pushSettings != null) writeMessage(out, 15, pushSettings.toByteArray());
        // From field 16 on, the tag needs two varint bytes: (16 << 3) | 2 = 130 is written as 0x82
        // 0x01.
        if (networkSettings != null) writeMessage(out, 16, networkSettings.toByteArray());
        if (selectedSportInMainFeed != null) writeMessage(out, 17, selectedSportInMainFeed.toByteArray());
        if (selectedSportInNewsFeed != null) writeMessage(out, 18, selectedSportInNewsFeed.toByteArray());
        if (selectedSportInPostsFeed != null) writeMessage(out, 19, selectedSportInPostsFeed.toByteArray());
    }

    /**
     * Serializes into memory; a message with nothing set yields an empty array.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeFields(out);
            // CodedOutputStream buffers internally, so without this flush some or all bytes would
            // stay in its buffer and the returned array would come back short.
            out.flush();
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not fail on I/O, so the checked IOException
            // is rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
        // ByteArrayOutputStream returns a new copy of its contents on each call, so callers may
        // modify the array freely.
        return bytes.toByteArray();
    }

    /**
     * Reads tag by tag until the end of input, applying each known field to a fresh Builder; a
     * field that appears twice keeps its last value, and a repeated sub-message replaces the
     * earlier one.
     */
    static Settings read(CodedInputStream in) throws IOException {
        Builder builder = new Builder();
        while (true) {
            // readTag returns 0 only at the end of input; a nonzero tag whose field number is 0
            // makes it throw InvalidProtocolBufferException.
            int tag = in.readTag();
            // The field number is the tag shifted right by three bits, so tag 0x6A selects case 13
            // and the two-byte tag 0x82 0x01 (130) selects case 16.
            switch (WireFormat.getTagFieldNumber(tag)) {
                // End of input: the fields seen so far are built into the message, and missing
                // fields keep the Builder defaults.
                case 0: return builder.build();
                // readBool reads a varint and treats any nonzero value as true.
                case 1: builder.setDarkMode(in.readBool()); break;
                case 2: builder.setAppColorThemeChanged(in.readBool()); break;
                // readString decodes the length-prefixed bytes as UTF-8 and never returns null.
                case 3: builder.setDeviceId(in.readString()); break;
                case 4: builder.setOnboardingShown(in.readBool()); break;
                // readInt32 reads a varint and keeps its low 32 bits, which restores a negative
                // counter from its ten-byte form.
                case 5: builder.setOnboardingActivationCounter(in.readInt32()); break;
                case 6: builder.setNetworkMonitorEnabled(in.readBool()); break;
                case 7: builder.setNotificationPermissionRequested(in.readBool()); break;
                case 8: builder.setMatchCenterSwipeHintShown(in.readBool()); break;
                case 9: builder.setMatchCenterSessionCount(in.readInt32()); break;
                case 10: builder.setPlayerMatchStatsHintCount(in.readInt32()); break;
                case 11: builder.setPlayerMatchStatsHintDismissed(in.readBool()); break;
                case 12: builder.setLanguagePopupShowed(in.readBool()); break;
                // A sub-message arrives as a length-prefixed byte slice; readByteArray copies it
                // out and Language.read parses it from a new stream, whose end of input ends that
                // nested loop. A zero-length slice gives a default-valued but present Language.
                case 13: builder.setLanguage(Language.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                case 14: builder.setUserProfile(UserProfile.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                case 15: builder.setPushSettings(PushSettings.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                case 16: builder.setNetworkSettings(NetworkSettings.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                // The three feed selections share a type but not a value, so fields 17, 18 and 19
                // land in different setters and are parsed separately.
                case 17: builder.setSelectedSportInMainFeed(SelectedSport.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                case 18: builder.setSelectedSportInNewsFeed(SelectedSport.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                case 19: builder.setSelectedSportInPostsFeed(SelectedSport.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                // Unknown field numbers are skipped and not kept, so writing this message back
                // drops them; skipField returns false on an end-group tag, which ends the read.
                default: if (!in.skipField(tag)) return builder.build();
            }
        }
    }

    /**
     * Entry point for reading stored bytes; every failure comes out as
     * InvalidProtocolBufferException, and empty input returns a message with the same contents as
     * the default instance.
     */
    public static Settings parseFrom(InputStream input) throws IOException {
        try {
            return read(CodedInputStream.newInstance(input));
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is itself an IOException, so it has to be caught
            // first to pass through unchanged instead of being rewrapped below.
            throw e;
        } catch (IOException | RuntimeException e) {
            // Other I/O and runtime errors raised while reading are rewrapped, keeping only their
            // message text, so callers need a single catch.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    /**
     * Writes the full serialized array in one call and flushes, but leaves the stream open for its
     * owner to close.
     */
    public void writeTo(OutputStream output) throws IOException {
        // toByteArray already flushed its own encoder; this flush pushes the bytes on through
        // output.
        output.write(toByteArray());
        output.flush();
    }

    /**
     * writeByteArray emits tag (field << 3) | 2, a varint length and the bytes, which is exactly
     * the wire form of an embedded message; serializing the child to an array first is how its
     * length is known before it is written.
     */
    private static void writeMessage(CodedOutputStream out, int field, byte[] message) throws IOException {
        out.writeByteArray(field, message);
    }

    /**
     * Wraps one string in field 1 so the language setting can be present or absent as a whole on
     * Settings.
     */
    public static final class Language {
        private static final Language DEFAULT_INSTANCE = new Language(new Builder());

        private final String value;

        private Language(Builder builder) {
            this.value = builder.value;
        }

        public static Language getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Builder newBuilder() { return new Builder(); }

        public Builder toBuilder() { return new Builder(this); }

        public String getValue() { return value; }

        void writeFields(CodedOutputStream out) throws IOException {
            // Language "en" serializes to 0x0A 0x02 followed by its two bytes; inside Settings
            // that becomes 0x6A 0x04 and then those four bytes.
            if (!value.isEmpty()) out.writeString(1, value);
        }

        /**
         * Same buffered-encoder steps as Settings.toByteArray; Settings calls this to size and
         * embed field 13.
         */
        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Same read loop as Settings.read, with field 1 as the only known field; Settings hands it
         * a stream over just this message's slice.
         */
        static Language read(CodedInputStream in) throws IOException {
            Builder builder = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setValue(in.readString()); break;
                    // skipField moves past an unknown field of any wire type, including a nested
                    // group, and returns false only for an end-group tag.
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        public static final class Builder {
            private String value = "";

            private Builder() {
            }

            /**
             * Starts from the message's value, so toBuilder().build() gives a copy with the same
             * contents.
             */
            private Builder(Language message) {
                this.value = message.value;
            }

            /** A null value clears the field, as an unset string reads empty. */
            public Builder setValue(String value) { this.value = value == null ? "" : value; return this; }

            public Language build() { return new Language(this); }
        }
    }

    /**
     * Pairs an int isDefaultValue with a boolean value. As a sub-message it has presence on its
     * parent, so an unset field, whose getter returns the default instance, and one set to FALSE
     * differ on disk even though value is false in both.
     */
    public static final class BooleanDefaultTrue {
        /**
         * isDefaultValue 0 and value false; it encodes to zero bytes.
         */
        private static final BooleanDefaultTrue DEFAULT_INSTANCE = new BooleanDefaultTrue(new BooleanDefaultTrueBuilder());
        /** Explicitly set to false. */
        public static final BooleanDefaultTrue FALSE = new BooleanDefaultTrueBuilder().setIsDefaultValue(1).setValue(false).build();

        /**
         * Any int is accepted; only 0 is left out when writing, so FALSE, with isDefaultValue 1,
         * is what makes its bytes non-empty.
         */
        private final int isDefaultValue;
        private final boolean value;

        private BooleanDefaultTrue(BooleanDefaultTrueBuilder builder) {
            this.isDefaultValue = builder.isDefaultValue;
            this.value = builder.value;
        }

        /**
         * Also what the PushSettings and NetworkSettings getters return for an unset switch.
         */
        public static BooleanDefaultTrue getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static BooleanDefaultTrueBuilder newBuilder() { return new BooleanDefaultTrueBuilder(); }

        public BooleanDefaultTrueBuilder toBuilder() { return new BooleanDefaultTrueBuilder(this); }

        public int getIsDefaultValue() { return isDefaultValue; }
        public boolean getValue() { return value; }

        void writeFields(CodedOutputStream out) throws IOException {
            // FALSE encodes as 0x08 0x01; setting value true as well adds 0x10 0x01, four bytes in
            // all.
            if (isDefaultValue != 0) out.writeInt32(1, isDefaultValue);
            if (value) out.writeBool(2, true);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Parsed from the slice its parent read; reading FALSE's two bytes back sets
         * isDefaultValue to 1 and leaves value false.
         */
        static BooleanDefaultTrue read(CodedInputStream in) throws IOException {
            BooleanDefaultTrueBuilder builder = new BooleanDefaultTrueBuilder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setIsDefaultValue(in.readInt32()); break;
                    case 2: builder.setValue(in.readBool()); break;
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        public static final class BooleanDefaultTrueBuilder {
            /**
             * Start at 0 and false, matching the default instance; FALSE is built from here by
             * setting isDefaultValue to 1.
             */
            private int isDefaultValue = 0;
            private boolean value = false;

            private BooleanDefaultTrueBuilder() {
            }

            /**
             * Copies both fields, so FALSE.toBuilder().setValue(true).build() yields
             * isDefaultValue 1 with value true.
             */
            private BooleanDefaultTrueBuilder(BooleanDefaultTrue message) {
                this.isDefaultValue = message.isDefaultValue;
                this.value = message.value;
            }

            public BooleanDefaultTrueBuilder setIsDefaultValue(int value) { this.isDefaultValue = value; return this; }
            public BooleanDefaultTrueBuilder setValue(boolean value) { this.value = value; return this; }

            public BooleanDefaultTrue build() { return new BooleanDefaultTrue(this); }
        }
    }

    /**
     * One sport choice with id, name, locale and a teaser flag; Settings stores three of them, one
     * per feed, each independently present or absent.
     */
    public static final class SelectedSport {
        private static final SelectedSport DEFAULT_INSTANCE = new SelectedSport(new Builder());

        private final String id;
        private final String name;
        private final String locale;
        private final boolean withTeaser;

        private SelectedSport(Builder builder) {
            this.id = builder.id;
            this.name = builder.name;
            this.locale = builder.locale;
            this.withTeaser = builder.withTeaser;
        }

        public static SelectedSport getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Builder newBuilder() { return new Builder(); }

        public Builder toBuilder() { return new Builder(this); }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getLocale() { return locale; }
        public boolean getWithTeaser() { return withTeaser; }

        /**
         * Empty strings and false are not written, so a SelectedSport with every field empty
         * serializes to nothing yet still counts as present on its parent.
         */
        void writeFields(CodedOutputStream out) throws IOException {
            if (!id.isEmpty()) out.writeString(1, id);
            if (!name.isEmpty()) out.writeString(2, name);
            if (!locale.isEmpty()) out.writeString(3, locale);
            if (withTeaser) out.writeBool(4, true);
        }

        /**
         * Settings calls this once for each of fields 17 to 19 that is set, so up to three times
         * per write.
         */
        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Known fields are 1 to 4; strings read here are never null, and unknown fields are
         * skipped and lost as in the other readers.
         */
        static SelectedSport read(CodedInputStream in) throws IOException {
            Builder builder = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setId(in.readString()); break;
                    case 2: builder.setName(in.readString()); break;
                    case 3: builder.setLocale(in.readString()); break;
                    // withTeaser true is written as 0x20 0x01 by writeFields and restored here.
                    case 4: builder.setWithTeaser(in.readBool()); break;
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        /**
         * Strings start empty, never null, which writeFields depends on when it calls isEmpty.
         */
        public static final class Builder {
            private String id = "";
            private String name = "";
            private String locale = "";
            private boolean withTeaser = false;

            private Builder() {
            }

            /**
             * Copies every field, so changing only the locale through toBuilder keeps id, name and
             * the teaser flag.
             */
            private Builder(SelectedSport message) {
                this.id = message.id;
                this.name = message.name;
                this.locale = message.locale;
                this.withTeaser = message.withTeaser;
            }

            /** A null value clears the field, as an unset string reads empty. */
            public Builder setId(String value) { this.id = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setName(String value) { this.name = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setLocale(String value) { this.locale = value == null ? "" : value; return this; }
            public Builder setWithTeaser(boolean value) { this.withTeaser = value; return this; }

            public SelectedSport build() { return new SelectedSport(this); }
        }
    }

    /**
     * Profile fields and session bookkeeping: four strings and five ints or booleans, numbered 1
     * to 9, written with the same omit-if-zero rules as the other messages.
     */
    public static final class UserProfile {
        private static final UserProfile DEFAULT_INSTANCE = new UserProfile(new Builder());

        private final String id;
        private final String name;
        private final String logo;
        private final String userToken;
        /**
         * Ints are stored as given, with no range check, and after a round trip 0 cannot be told
         * apart from never set.
         */
        private final int sessionNumber;
        private final boolean userAfterAppSupportedSessionCounter;
        private final int latestUpdateAttemptAppVersionCode;
        private final boolean rateUsRequested;
        private final int rateUsBannerClosedSessionNumber;

        private UserProfile(Builder builder) {
            this.id = builder.id;
            this.name = builder.name;
            this.logo = builder.logo;
            this.userToken = builder.userToken;
            this.sessionNumber = builder.sessionNumber;
            this.userAfterAppSupportedSessionCounter = builder.userAfterAppSupportedSessionCounter;
            this.latestUpdateAttemptAppVersionCode = builder.latestUpdateAttemptAppVersionCode;
            this.rateUsRequested = builder.rateUsRequested;
            this.rateUsBannerClosedSessionNumber = builder.rateUsBannerClosedSessionNumber;
        }

        public static UserProfile getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Builder newBuilder() { return new Builder(); }

        public Builder toBuilder() { return new Builder(this); }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getLogo() { return logo; }
        public String getUserToken() { return userToken; }
        public int getSessionNumber() { return sessionNumber; }
        public boolean getUserAfterAppSupportedSessionCounter() { return userAfterAppSupportedSessionCounter; }
        public int getLatestUpdateAttemptAppVersionCode() { return latestUpdateAttemptAppVersionCode; }
        public boolean getRateUsRequested() { return rateUsRequested; }
        public int getRateUsBannerClosedSessionNumber() { return rateUsBannerClosedSessionNumber; }

        /**
         * With sessionNumber 2 and rateUsRequested true and the rest unset, the output is 0x28
         * 0x02 0x40 0x01.
         */
        void writeFields(CodedOutputStream out) throws IOException {
            if (!id.isEmpty()) out.writeString(1, id);
            if (!name.isEmpty()) out.writeString(2, name);
            if (!logo.isEmpty()) out.writeString(3, logo);
            if (!userToken.isEmpty()) out.writeString(4, userToken);
            if (sessionNumber != 0) out.writeInt32(5, sessionNumber);
            if (userAfterAppSupportedSessionCounter) out.writeBool(6, true);
            if (latestUpdateAttemptAppVersionCode != 0) out.writeInt32(7, latestUpdateAttemptAppVersionCode);
            if (rateUsRequested) out.writeBool(8, true);
            if (rateUsBannerClosedSessionNumber != 0) out.writeInt32(9, rateUsBannerClosedSessionNumber);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Reads fields 1 to 9 into a new Builder; the int fields go through readInt32, which keeps
         * the low 32 bits of the varint.
         */
        static UserProfile read(CodedInputStream in) throws IOException {
            Builder builder = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setId(in.readString()); break;
                    case 2: builder.setName(in.readString()); break;
                    case 3: builder.setLogo(in.readString()); break;
                    case 4: builder.setUserToken(in.readString()); break;
                    case 5: builder.setSessionNumber(in.readInt32()); break;
                    case 6: builder.setUserAfterAppSupportedSessionCounter(in.readBool()); break;
                    case 7: builder.setLatestUpdateAttemptAppVersionCode(in.readInt32()); break;
                    case 8: builder.setRateUsRequested(in.readBool()); break;
                    case 9: builder.setRateUsBannerClosedSessionNumber(in.readInt32()); break;
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        public static final class Builder {
            private String id = "";
            private String name = "";
            private String logo = "";
            private String userToken = "";
            /**
             * Ints start at 0, which writeFields leaves out, so a fresh profile writes nothing for
             * them.
             */
            private int sessionNumber = 0;
            private boolean userAfterAppSupportedSessionCounter = false;
            private int latestUpdateAttemptAppVersionCode = 0;
            private boolean rateUsRequested = false;
            private int rateUsBannerClosedSessionNumber = 0;

            private Builder() {
            }

            /**
             * Copies all nine fields, so toBuilder().setSessionNumber(n + 1).build() changes only
             * the session number.
             */
            private Builder(UserProfile message) {
                this.id = message.id;
                this.name = message.name;
                this.logo = message.logo;
                this.userToken = message.userToken;
                this.sessionNumber = message.sessionNumber;
                this.userAfterAppSupportedSessionCounter = message.userAfterAppSupportedSessionCounter;
                this.latestUpdateAttemptAppVersionCode = message.latestUpdateAttemptAppVersionCode;
                this.rateUsRequested = message.rateUsRequested;
                this.rateUsBannerClosedSessionNumber = message.rateUsBannerClosedSessionNumber;
            }

            /** A null value clears the field, as an unset string reads empty. */
            public Builder setId(String value) { this.id = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setName(String value) { this.name = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setLogo(String value) { this.logo = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setUserToken(String value) { this.userToken = value == null ? "" : value; return this; }
            /**
             * Takes any int, including 0 and negatives; nothing here counts, the caller supplies
             * the new value.
             */
            public Builder setSessionNumber(int value) { this.sessionNumber = value; return this; }
            public Builder setUserAfterAppSupportedSessionCounter(boolean value) { this.userAfterAppSupportedSessionCounter = value; return this; }
            public Builder setLatestUpdateAttemptAppVersionCode(int value) { this.latestUpdateAttemptAppVersionCode = value; return this; }
            public Builder setRateUsRequested(boolean value) { this.rateUsRequested = value; return this; }
            public Builder setRateUsBannerClosedSessionNumber(int value) { this.rateUsBannerClosedSessionNumber = value; return this; }

            public UserProfile build() { return new UserProfile(this); }
        }
    }

    /**
     * Push token and send flags plus four BooleanDefaultTrue switches in fields 4 to 7, each
     * nullable so presence is kept per switch.
     */
    public static final class PushSettings {
        private static final PushSettings DEFAULT_INSTANCE = new PushSettings(new Builder());

        private final String pushToken;
        private final boolean pushSent;
        private final boolean languageSent;
        /**
         * Null means unset; the getters below return the shared BooleanDefaultTrue default in that
         * case.
         */
        private final BooleanDefaultTrue matchEventsOn;
        private final BooleanDefaultTrue socialNotificationsOn;
        private final BooleanDefaultTrue newsNotificationsOn;
        private final BooleanDefaultTrue showMatchSubscriptionDescription;

        private PushSettings(Builder builder) {
            this.pushToken = builder.pushToken;
            this.pushSent = builder.pushSent;
            this.languageSent = builder.languageSent;
            this.matchEventsOn = builder.matchEventsOn;
            this.socialNotificationsOn = builder.socialNotificationsOn;
            this.newsNotificationsOn = builder.newsNotificationsOn;
            this.showMatchSubscriptionDescription = builder.showMatchSubscriptionDescription;
        }

        public static PushSettings getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Builder newBuilder() { return new Builder(); }

        public Builder toBuilder() { return new Builder(this); }

        public String getPushToken() { return pushToken; }
        public boolean getPushSent() { return pushSent; }
        public boolean getLanguageSent() { return languageSent; }
        /**
         * An unset switch and one set to the default instance both read as isDefaultValue 0 and
         * value false; only writeFields, which emits the latter as a zero-length field, treats
         * them differently.
         */
        public BooleanDefaultTrue getMatchEventsOn() { return matchEventsOn == null ? BooleanDefaultTrue.getDefaultInstance() : matchEventsOn; }
        public BooleanDefaultTrue getSocialNotificationsOn() { return socialNotificationsOn == null ? BooleanDefaultTrue.getDefaultInstance() : socialNotificationsOn; }
        public BooleanDefaultTrue getNewsNotificationsOn() { return newsNotificationsOn == null ? BooleanDefaultTrue.getDefaultInstance() : newsNotificationsOn; }
        public BooleanDefaultTrue getShowMatchSubscriptionDescription() { return showMatchSubscriptionDescription == null ? BooleanDefaultTrue.getDefaultInstance() : showMatchSubscriptionDescription; }

        /**
         * pushToken, pushSent and languageSent follow the scalar rules; the four switches are
         * written whenever non-null, even when they hold the default instance.
         */
        void writeFields(CodedOutputStream out) throws IOException {
            if (!pushToken.isEmpty()) out.writeString(1, pushToken);
            if (pushSent) out.writeBool(2, true);
            if (languageSent) out.writeBool(3, true);
            // Setting matchEventsOn to BooleanDefaultTrue.FALSE writes 0x22 0x02 0x08 0x01: tag (4
            // << 3) | 2, length 2, then FALSE's own bytes.
            if (matchEventsOn != null) writeMessage(out, 4, matchEventsOn.toByteArray());
            if (socialNotificationsOn != null) writeMessage(out, 5, socialNotificationsOn.toByteArray());
            if (newsNotificationsOn != null) writeMessage(out, 6, newsNotificationsOn.toByteArray());
            if (showMatchSubscriptionDescription != null) writeMessage(out, 7, showMatchSubscriptionDescription.toByteArray());
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Fields 4 to 7 are read as nested BooleanDefaultTrue messages from their own slices; the
         * rest are scalars.
         */
        static PushSettings read(CodedInputStream in) throws IOException {
            Builder builder = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setPushToken(in.readString()); break;
                    case 2: builder.setPushSent(in.readBool()); break;
                    case 3: builder.setLanguageSent(in.readBool()); break;
                    case 4: builder.setMatchEventsOn(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    case 5: builder.setSocialNotificationsOn(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    case 6: builder.setNewsNotificationsOn(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    case 7: builder.setShowMatchSubscriptionDescription(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        public static final class Builder {
            private String pushToken = "";
            private boolean pushSent = false;
            private boolean languageSent = false;
            /**
             * Left null by default, so a new PushSettings writes none of the four switches.
             */
            private BooleanDefaultTrue matchEventsOn;
            private BooleanDefaultTrue socialNotificationsOn;
            private BooleanDefaultTrue newsNotificationsOn;
            private BooleanDefaultTrue showMatchSubscriptionDescription;

            private Builder() {
            }

            /**
             * Copies the switch references as they are, keeping null switches null so toBuilder
             * does not make them present.
             */
            private Builder(PushSettings message) {
                this.pushToken = message.pushToken;
                this.pushSent = message.pushSent;
                this.languageSent = message.languageSent;
                this.matchEventsOn = message.matchEventsOn;
                this.socialNotificationsOn = message.socialNotificationsOn;
                this.newsNotificationsOn = message.newsNotificationsOn;
                this.showMatchSubscriptionDescription = message.showMatchSubscriptionDescription;
            }

            /** A null value clears the field, as an unset string reads empty. */
            public Builder setPushToken(String value) { this.pushToken = value == null ? "" : value; return this; }
            public Builder setPushSent(boolean value) { this.pushSent = value; return this; }
            public Builder setLanguageSent(boolean value) { this.languageSent = value; return this; }
            public Builder setMatchEventsOn(BooleanDefaultTrue value) { this.matchEventsOn = value; return this; }
            /**
             * Builder overloads call build() at once, so later edits to that builder do not reach
             * this message; passing null here throws NullPointerException, while null in the
             * message overload clears the field.
             */
            public Builder setMatchEventsOn(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.matchEventsOn = value.build(); return this; }
            public Builder setSocialNotificationsOn(BooleanDefaultTrue value) { this.socialNotificationsOn = value; return this; }
            public Builder setSocialNotificationsOn(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.socialNotificationsOn = value.build(); return this; }
            public Builder setNewsNotificationsOn(BooleanDefaultTrue value) { this.newsNotificationsOn = value; return this; }
            public Builder setNewsNotificationsOn(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.newsNotificationsOn = value.build(); return this; }
            public Builder setShowMatchSubscriptionDescription(BooleanDefaultTrue value) { this.showMatchSubscriptionDescription = value; return this; }
            public Builder setShowMatchSubscriptionDescription(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.showMatchSubscriptionDescription = value.build(); return this; }

            public PushSettings build() { return new PushSettings(this); }
        }
    }

    /**
     * Endpoint, validation-header and ad settings plus a subscription flag, in fields 1 to 13;
     * fields 4 and 5 are BooleanDefaultTrue sub-messages and the rest are scalars.
     */
    public static final class NetworkSettings {
        private static final NetworkSettings DEFAULT_INSTANCE = new NetworkSettings(new Builder());

        private final String endpointUrl;
        private final String overwrittenEndpointUrl;
        private final String ddosValidationHeader;
        /**
         * Nullable, as in PushSettings: null means not written, and the getters fall back to the
         * default instance.
         */
        private final BooleanDefaultTrue adDisabled;
        private final BooleanDefaultTrue adDisabledLocal;
        /**
         * Kept as one string; this class does not parse or check its contents.
         */
        private final String adInterstitialScreenNumbers;
        /**
         * Frequencies are plain ints; 0 is both the default and the value left out on writing.
         */
        private final int adNativeNewsFeedFrequency;
        private final int adNativePostsFeedFrequency;
        private final String adAppOpenUnitId;
        private final String adTeaserUnitId;
        private final String adNativeUnitId;
        private final String adCatfishUnitId;
        private final boolean subscriptionActive;

        private NetworkSettings(Builder builder) {
            this.endpointUrl = builder.endpointUrl;
            this.overwrittenEndpointUrl = builder.overwrittenEndpointUrl;
            this.ddosValidationHeader = builder.ddosValidationHeader;
            this.adDisabled = builder.adDisabled;
            this.adDisabledLocal = builder.adDisabledLocal;
            this.adInterstitialScreenNumbers = builder.adInterstitialScreenNumbers;
            this.adNativeNewsFeedFrequency = builder.adNativeNewsFeedFrequency;
            this.adNativePostsFeedFrequency = builder.adNativePostsFeedFrequency;
            this.adAppOpenUnitId = builder.adAppOpenUnitId;
            this.adTeaserUnitId = builder.adTeaserUnitId;
            this.adNativeUnitId = builder.adNativeUnitId;
            this.adCatfishUnitId = builder.adCatfishUnitId;
            this.subscriptionActive = builder.subscriptionActive;
        }

        public static NetworkSettings getDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Builder newBuilder() { return new Builder(); }

        public Builder toBuilder() { return new Builder(this); }

        public String getEndpointUrl() { return endpointUrl; }
        public String getOverwrittenEndpointUrl() { return overwrittenEndpointUrl; }
        public String getDdosValidationHeader() { return ddosValidationHeader; }
        /**
         * Returns the default instance for an unset field, so getAdDisabled().getValue() is false
         * unless a stored message says otherwise.
         */
        public BooleanDefaultTrue getAdDisabled() { return adDisabled == null ? BooleanDefaultTrue.getDefaultInstance() : adDisabled; }
        public BooleanDefaultTrue getAdDisabledLocal() { return adDisabledLocal == null ? BooleanDefaultTrue.getDefaultInstance() : adDisabledLocal; }
        public String getAdInterstitialScreenNumbers() { return adInterstitialScreenNumbers; }
        public int getAdNativeNewsFeedFrequency() { return adNativeNewsFeedFrequency; }
        public int getAdNativePostsFeedFrequency() { return adNativePostsFeedFrequency; }
        public String getAdAppOpenUnitId() { return adAppOpenUnitId; }
        public String getAdTeaserUnitId() { return adTeaserUnitId; }
        public String getAdNativeUnitId() { return adNativeUnitId; }
        public String getAdCatfishUnitId() { return adCatfishUnitId; }
        public boolean getSubscriptionActive() { return subscriptionActive; }

        /**
         * subscriptionActive true, field 13, is written as 0x68 0x01; each string field takes the
         * same tag, length and bytes form as deviceId.
         */
        void writeFields(CodedOutputStream out) throws IOException {
            if (!endpointUrl.isEmpty()) out.writeString(1, endpointUrl);
            if (!overwrittenEndpointUrl.isEmpty()) out.writeString(2, overwrittenEndpointUrl);
            if (!ddosValidationHeader.isEmpty()) out.writeString(3, ddosValidationHeader);
            if (adDisabled != null) writeMessage(out, 4, adDisabled.toByteArray());
            if (adDisabledLocal != null) writeMessage(out, 5, adDisabledLocal.toByteArray());
            if (!adInterstitialScreenNumbers.isEmpty()) out.writeString(6, adInterstitialScreenNumbers);
            if (adNativeNewsFeedFrequency != 0) out.writeInt32(7, adNativeNewsFeedFrequency);
            if (adNativePostsFeedFrequency != 0) out.writeInt32(8, adNativePostsFeedFrequency);
            if (!adAppOpenUnitId.isEmpty()) out.writeString(9, adAppOpenUnitId);
            if (!adTeaserUnitId.isEmpty()) out.writeString(10, adTeaserUnitId);
            if (!adNativeUnitId.isEmpty()) out.writeString(11, adNativeUnitId);
            if (!adCatfishUnitId.isEmpty()) out.writeString(12, adCatfishUnitId);
            if (subscriptionActive) out.writeBool(13, true);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeFields(out);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /**
         * Case 3 goes to setDDOSValidationHeader, the setter for the ddosValidationHeader field;
         * the field numbers here match writeFields one to one.
         */
        static NetworkSettings read(CodedInputStream in) throws IOException {
            Builder builder = new Builder();
            while (true) {
                int tag = in.readTag();
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 0: return builder.build();
                    case 1: builder.setEndpointUrl(in.readString()); break;
                    case 2: builder.setOverwrittenEndpointUrl(in.readString()); break;
                    case 3: builder.setDDOSValidationHeader(in.readString()); break;
                    // An empty slice for field 4 yields a present adDisabled equal in content to
                    // the default instance, matching what writeFields emitted for it.
                    case 4: builder.setAdDisabled(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    case 5: builder.setAdDisabledLocal(BooleanDefaultTrue.read(CodedInputStream.newInstance(in.readByteArray()))); break;
                    case 6: builder.setAdInterstitialScreenNumbers(in.readString()); break;
                    case 7: builder.setAdNativeNewsFeedFrequency(in.readInt32()); break;
                    case 8: builder.setAdNativePostsFeedFrequency(in.readInt32()); break;
                    case 9: builder.setAdAppOpenUnitId(in.readString()); break;
                    case 10: builder.setAdTeaserUnitId(in.readString()); break;
                    case 11: builder.setAdNativeUnitId(in.readString()); break;
                    case 12: builder.setAdCatfishUnitId(in.readString()); break;
                    case 13: builder.setSubscriptionActive(in.readBool()); break;
                    default: if (!in.skipField(tag)) return builder.build();
                }
            }
        }

        /**
         * Strings and ints start empty or zero and both switches start null, so a fresh
         * NetworkSettings serializes to zero bytes.
         */
        public static final class Builder {
            private String endpointUrl = "";
            private String overwrittenEndpointUrl = "";
            private String ddosValidationHeader = "";
            private BooleanDefaultTrue adDisabled;
            private BooleanDefaultTrue adDisabledLocal;
            private String adInterstitialScreenNumbers = "";
            private int adNativeNewsFeedFrequency = 0;
            private int adNativePostsFeedFrequency = 0;
            private String adAppOpenUnitId = "";
            private String adTeaserUnitId = "";
            private String adNativeUnitId = "";
            private String adCatfishUnitId = "";
            private boolean subscriptionActive = false;

            private Builder() {
            }

            /**
             * Keeps adDisabled and adDisabledLocal null if they were null, so rebuilding does not
             * start writing them.
             */
            private Builder(NetworkSettings message) {
                this.endpointUrl = message.endpointUrl;
                this.overwrittenEndpointUrl = message.overwrittenEndpointUrl;
                this.ddosValidationHeader = message.ddosValidationHeader;
                this.adDisabled = message.adDisabled;
                this.adDisabledLocal = message.adDisabledLocal;
                this.adInterstitialScreenNumbers = message.adInterstitialScreenNumbers;
                this.adNativeNewsFeedFrequency = message.adNativeNewsFeedFrequency;
                this.adNativePostsFeedFrequency = message.adNativePostsFeedFrequency;
                this.adAppOpenUnitId = message.adAppOpenUnitId;
                this.adTeaserUnitId = message.adTeaserUnitId;
                this.adNativeUnitId = message.adNativeUnitId;
                this.adCatfishUnitId = message.adCatfishUnitId;
                this.subscriptionActive = message.subscriptionActive;
            }

            /** A null value clears the field, as an unset string reads empty. */
            public Builder setEndpointUrl(String value) { this.endpointUrl = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setOverwrittenEndpointUrl(String value) { this.overwrittenEndpointUrl = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setDDOSValidationHeader(String value) { this.ddosValidationHeader = value == null ? "" : value; return this; }
            public Builder setAdDisabled(BooleanDefaultTrue value) { this.adDisabled = value; return this; }
            /**
             * Same snapshot rule as the other Builder overloads: the passed builder is built now,
             * and a null argument throws.
             */
            public Builder setAdDisabled(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.adDisabled = value.build(); return this; }
            public Builder setAdDisabledLocal(BooleanDefaultTrue value) { this.adDisabledLocal = value; return this; }
            public Builder setAdDisabledLocal(BooleanDefaultTrue.BooleanDefaultTrueBuilder value) { this.adDisabledLocal = value.build(); return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setAdInterstitialScreenNumbers(String value) { this.adInterstitialScreenNumbers = value == null ? "" : value; return this; }
            public Builder setAdNativeNewsFeedFrequency(int value) { this.adNativeNewsFeedFrequency = value; return this; }
            public Builder setAdNativePostsFeedFrequency(int value) { this.adNativePostsFeedFrequency = value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setAdAppOpenUnitId(String value) { this.adAppOpenUnitId = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setAdTeaserUnitId(String value) { this.adTeaserUnitId = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setAdNativeUnitId(String value) { this.adNativeUnitId = value == null ? "" : value; return this; }
            /** A null value clears the field, as an unset string reads empty. */
            public Builder setAdCatfishUnitId(String value) { this.adCatfishUnitId = value == null ? "" : value; return this; }
            public Builder setSubscriptionActive(boolean value) { this.subscriptionActive = value; return this; }

            public NetworkSettings build() { return new NetworkSettings(this); }
        }
    }

    /**
     * Mutable staging area for Settings; each build() takes a snapshot of the current values, so
     * one Builder can produce several messages.
     */
    public static final class Builder {
        private boolean darkMode = false;
        private boolean appColorThemeChanged = false;
        /**
         * Starts empty, never null, which keeps the isEmpty call in writeFields from failing.
         */
        private String deviceId = "";
        private boolean onboardingShown = false;
        private int onboardingActivationCounter = 0;
        private boolean networkMonitorEnabled = false;
        private boolean notificationPermissionRequested = false;
        private boolean matchCenterSwipeHintShown = false;
        private int matchCenterSessionCount = 0;
        private int playerMatchStatsHintCount = 0;
        private boolean playerMatchStatsHintDismissed = false;
        private boolean languagePopupShowed = false;
        /**
         * Sub-message fields start null, which keeps them out of the written bytes until a setter
         * supplies a value.
         */
        private Language language;
        private UserProfile userProfile;
        private PushSettings pushSettings;
        private NetworkSettings networkSettings;
        private SelectedSport selectedSportInMainFeed;
        private SelectedSport selectedSportInNewsFeed;
        private SelectedSport selectedSportInPostsFeed;

        private Builder() {
        }

        /**
         * Shares the existing immutable sub-message objects rather than copying them; replacing
         * one through a setter leaves the source Settings unchanged.
         */
        private Builder(Settings message) {
            this.darkMode = message.darkMode;
            this.appColorThemeChanged = message.appColorThemeChanged;
            this.deviceId = message.deviceId;
            this.onboardingShown = message.onboardingShown;
            this.onboardingActivationCounter = message.onboardingActivationCounter;
            this.networkMonitorEnabled = message.networkMonitorEnabled;
            this.notificationPermissionRequested = message.notificationPermissionRequested;
            this.matchCenterSwipeHintShown = message.matchCenterSwipeHintShown;
            this.matchCenterSessionCount = message.matchCenterSessionCount;
            this.playerMatchStatsHintCount = message.playerMatchStatsHintCount;
            this.playerMatchStatsHintDismissed = message.playerMatchStatsHintDismissed;
            this.languagePopupShowed = message.languagePopupShowed;
            this.language = message.language;
            this.userProfile = message.userProfile;
            this.pushSettings = message.pushSettings;
            this.networkSettings = message.networkSettings;
            this.selectedSportInMainFeed = message.selectedSportInMainFeed;
            this.selectedSportInNewsFeed = message.selectedSportInNewsFeed;
            this.selectedSportInPostsFeed = message.selectedSportInPostsFeed;
        }

        /**
         * Scalar setters store the value as given; setting false or 0 makes the field unwritten,
         * the same as never setting it.
         */
        public Builder setDarkMode(boolean value) { this.darkMode = value; return this; }
        public Builder setAppColorThemeChanged(boolean value) { this.appColorThemeChanged = value; return this; }
        /** A null value clears the field, as an unset string reads empty. */
        public Builder setDeviceId(String value) { this.deviceId = value == null ? "" : value; return this; }
        public Builder setOnboardingShown(boolean value) { this.onboardingShown = value; return this; }
        public Builder setOnboardingActivationCounter(int value) { this.onboardingActivationCounter = value; return this; }
        public Builder setNetworkMonitorEnabled(boolean value) { this.networkMonitorEnabled = value; return this; }
        public Builder setNotificationPermissionRequested(boolean value) { this.notificationPermissionRequested = value; return this; }
        public Builder setMatchCenterSwipeHintShown(boolean value) { this.matchCenterSwipeHintShown = value; return this; }
        /**
         * Nothing here increments; the caller passes the new count, and the int is stored
         * unchecked.
         */
        public Builder setMatchCenterSessionCount(int value) { this.matchCenterSessionCount = value; return this; }
        public Builder setPlayerMatchStatsHintCount(int value) { this.playerMatchStatsHintCount = value; return this; }
        public Builder setPlayerMatchStatsHintDismissed(boolean value) { this.playerMatchStatsHintDismissed = value; return this; }
        public Builder setLanguagePopupShowed(boolean value) { this.languagePopupShowed = value; return this; }
        /**
         * Passing null clears the field: nothing is written for it and getLanguage returns the
         * default instance again.
         */
        public Builder setLanguage(Language value) { this.language = value; return this; }
        /**
         * Builds the passed Language.Builder now; a nested change reads as
         * settings.toBuilder().setLanguage(settings.getLanguage().toBuilder().setValue("en")).build().
         */
        public Builder setLanguage(Language.Builder value) { this.language = value.build(); return this; }
        public Builder setUserProfile(UserProfile value) { this.userProfile = value; return this; }
        public Builder setUserProfile(UserProfile.Builder value) { this.userProfile = value.build(); return this; }
        public Builder setPushSettings(PushSettings value) { this.pushSettings = value; return this; }
        public Builder setPushSettings(PushSettings.Builder value) { this.pushSettings = value.build(); return this; }
        public Builder setNetworkSettings(NetworkSettings value) { this.networkSettings = value; return this; }
        public Builder setNetworkSettings(NetworkSettings.Builder value) { this.networkSettings = value.build(); return this; }
        public Builder setSelectedSportInMainFeed(SelectedSport value) { this.selectedSportInMainFeed = value; return this; }
        public Builder setSelectedSportInMainFeed(SelectedSport.Builder value) { this.selectedSportInMainFeed = value.build(); return this; }
        public Builder setSelectedSportInNewsFeed(SelectedSport value) { this.selectedSportInNewsFeed = value; return this; }
        public Builder setSelectedSportInNewsFeed(SelectedSport.Builder value) { this.selectedSportInNewsFeed = value.build(); return this; }
        public Builder setSelectedSportInPostsFeed(SelectedSport value) { this.selectedSportInPostsFeed = value; return this; }
        public Builder setSelectedSportInPostsFeed(SelectedSport.Builder value) { this.selectedSportInPostsFeed = value.build(); return this; }

        /**
         * Reads the builder's fields without resetting them; the returned Settings is unaffected
         * by later setter calls.
         */
        public Settings build() { return new Settings(this); }
    }
}
