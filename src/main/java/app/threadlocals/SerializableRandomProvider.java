package app.threadlocals;

import java.io.Serializable;

/**
 * A Serializable RandomProviderBase that declares no members of its own.
 */
public final class SerializableRandomProvider extends RandomProviderBase implements Serializable {}
