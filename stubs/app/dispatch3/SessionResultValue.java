// Stand-in for Media3 session's SessionResult.
package app.dispatch3;

public class SessionResultValue {
    public final int resultCode;

    public SessionResultValue(int resultCode) {
        this.resultCode = resultCode;
    }
}
