package app.session;

import policy.SessionListener;
import policy.SessionPolicy;

import defaults.Defaults;

import core.Handle;
import core.SessionConfig;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Per-session state: the config flags, the policy, the dirty flag, the listener list,
 * and the set of handles the session knows about.
 */
public final class SessionState
{
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Every session starts with the default policy, and the constructor takes no other.
     */
    public final SessionPolicy policy = Defaults.DEFAULT_POLICY;
    public boolean dirty;
    public final ArrayList<SessionListener> listeners = new ArrayList<>();
    /**
     * Adding a handle equal to one already held leaves the set unchanged.
     */
    public final HashSet<Handle<?>> handles = new HashSet<>();

    public SessionState(boolean enabled, boolean readOnly)
    {
        this.enabled = enabled;
        this.readOnly = readOnly;
    }

    public SessionConfig createConfig(boolean testMode)
    {
        // Test mode turns the config on even when this session is disabled; readOnly passes
        // through unchanged.
        return new SessionConfig(testMode || this.enabled, this.readOnly, 4);
    }
}
