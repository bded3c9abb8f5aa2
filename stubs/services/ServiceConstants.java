// Stand-in for Google Play services' version constant.
package services;

public final class ServiceConstants {
    public static final int versionCode = 12451000;
}
