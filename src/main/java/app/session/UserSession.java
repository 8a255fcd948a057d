package app.session;

/** The signed-in user; userId is null when nobody is signed in. */
public final class UserSession {
    public String userId;

    public String currentUserId() {
        return userId;
    }
}
