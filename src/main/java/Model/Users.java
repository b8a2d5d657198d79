/*
 * An athlete's profile record as the database stores it, mapped in by class (Users.class) when
 * HomeActivity lists public profiles; the list binds name and sports, and a tap copies every other
 * getter into extras for the details screen.
 */
package Model;

/** An athlete's node under Athletes/<uid>; the fields are named as the node's keys. */
public class Users {
    /**
     * Every value is kept as text, including counts such as appearance or ptsGame, so no number is
     * parsed here.
     */
    private String uid, name, email, password, sports, gender, dob, height, position, currentTeam, citizenship,
            appearance, currentGoal, ptsGame, rebsGame, currentAssists, cleanSheets, honorTitle, additionalStats, image;

    /**
     * The database mapping creates instances through this no-argument constructor.
     */
    public Users() {
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getSports() {
        return sports;
    }

    public String getGender() {
        return gender;
    }

    public String getDOB() {
        return dob;
    }

    public String getHeight() {
        return height;
    }

    public String getPosition() {
        return position;
    }

    public String getCurrentTeam() {
        return currentTeam;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getAppearance() {
        return appearance;
    }

    public String getCurrentGoal() {
        return currentGoal;
    }

    public String getPtsGame() {
        return ptsGame;
    }

    public String getRebsGame() {
        return rebsGame;
    }

    public String getCurrentAssists() {
        return currentAssists;
    }

    public String getCleanSheets() {
        return cleanSheets;
    }

    public String getHonorTitle() {
        return honorTitle;
    }

    public String getAdditionalStats() {
        return additionalStats;
    }

    /**
     * Can be null; HomeActivity passes "" in its place.
     */
    public String getImage() {
        return image;
    }
}
