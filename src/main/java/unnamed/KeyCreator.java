/*
 * Turns a key format into key data and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyCreator {
    KeyData createKey(KeyFormat format) throws GeneralSecurityException;
}
