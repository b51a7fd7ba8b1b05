/*
 * Creates a new SessionBundle on every get() from five providers. User, name and e-mail go through
 * the generic get(), while the settings and token providers are cast to concrete factory types.
 */
package unnamed;

/**
 * Builds a {@link SessionBundle} from the user, settings, token, name and e-mail providers.
 */
public final class SessionBundleFactory implements Supplier {
    public final Provider userProvider;
    public final Provider settingsProvider;
    public final Provider tokenHolder;
    public final Provider nameProvider;
    public final Provider emailProvider;

    public SessionBundleFactory(Provider userProvider,
                                Provider settingsProvider,
                                Provider tokenHolder,
                                Provider nameProvider,
                                Provider emailProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.tokenHolder = tokenHolder;
        this.nameProvider = nameProvider;
        this.emailProvider = emailProvider;
    }

    @Override
    public final Object get() {
        User user = (User) userProvider.get();
        // The cast requires settingsProvider to be a SettingsFactory, and any other Provider
        // throws ClassCastException here.
        Settings settings = ((SettingsFactory) settingsProvider).get();
        // The token comes from create() on a TokenHolderFactory rather than from get().
        Token token = ((TokenHolderFactory) tokenHolder).create();
        String name = (String) nameProvider.get();
        String email = (String) emailProvider.get();
        return new SessionBundle(user, settings, token, name, email);
    }
}
