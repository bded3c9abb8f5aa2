// Stand-in for the API 26+ helper of a wrapper (from API 26 on).
package app.accessibility;

public class ApiTwenty6Helper {
    public final Object owner;

    public ApiTwenty6Helper(Object owner) {
        this.owner = owner;
    }
}
