package ixsabex.kino.time.en;

// The Starter module. It has no code of its own: no line calls into it.
public class starter {
}
