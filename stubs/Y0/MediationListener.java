package Y0;

/**
 * Stand-in for the ads SDK's mediation listener type.
 */
public interface MediationListener {
}
