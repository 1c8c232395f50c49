/*
 * Holds one user's profile in memory: name, a phone number split into area code, three-digit and
 * four-digit parts, email, and two membership entries, each with a valid-until value. Every field
 * has a plain getter and setter with no checks or conversion.
 */
package pipe.allinone.com.database;

public class MyProfile {
    /**
     * -1 marks a profile that has not yet been given a database id. AUTOINCREMENT ids in SQLite
     * are positive, so it cannot match a stored row.
     */
    private int id = -1;
    /**
     * Text fields start empty rather than null, so getters return "" until a setter stores
     * something else, including null.
     */
    private String firstName = "";
    private String lastName = "";
    /**
     * The three phone parts are stored separately and are never joined or checked for length here.
     */
    private String telePhoneArea = "";
    private String telePhone3Digit = "";
    private String telePhone4Digit = "";
    private String emailAddress = "";
    /**
     * Membership values and end dates are strings; nothing here parses them as dates or booleans.
     */
    private String month12Membership = "";
    private String month12MembershipValidUntil = "";
    private String month1Membership = "";
    private String month1MembershipValidUntil = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTelePhoneArea() {
        return telePhoneArea;
    }

    public void setTelePhoneArea(String telePhoneArea) {
        this.telePhoneArea = telePhoneArea;
    }

    public String getTelePhone3Digit() {
        return telePhone3Digit;
    }

    public void setTelePhone3Digit(String telePhone3Digit) {
        this.telePhone3Digit = telePhone3Digit;
    }

    public String getTelePhone4Digit() {
        return telePhone4Digit;
    }

    public void setTelePhone4Digit(String telePhone4Digit) {
        this.telePhone4Digit = telePhone4Digit;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * These accessors drop the month prefix: get12Membership reads month12Membership, and the
     * other three membership accessors follow the same pattern.
     */
    public String get12Membership() {
        return month12Membership;
    }

    public void set12Membership(String month12Membership) {
        this.month12Membership = month12Membership;
    }

    public String get12MembershipValidUntil() {
        return month12MembershipValidUntil;
    }

    public void set12MembershipValidUntil(String month12MembershipValidUntil) {
        this.month12MembershipValidUntil = month12MembershipValidUntil;
    }

    public String get1Membership() {
        return month1Membership;
    }

    public void set1Membership(String month1Membership) {
        this.month1Membership = month1Membership;
    }

    public String get1MembershipValidUntil() {
        return month1MembershipValidUntil;
    }

    public void set1MembershipValidUntil(String month1MembershipValidUntil) {
        this.month1MembershipValidUntil = month1MembershipValidUntil;
    }
}
