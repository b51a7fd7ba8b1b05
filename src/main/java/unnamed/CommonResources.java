/*
 * Holds a single integer Android resource id as a compile-time constant.
 */
package unnamed;

public final class CommonResources {
    public static final int common_google_play_services_unknown_issue = 2131689522;
}
