package d.a.a.a;

/**
 * Stand-in for ViewPump's FallbackViewCreator under its shrunk name: only its type is used (by
 * the project's copy of InflateRequest), so it declares no member.
 */
public interface a_2 {
}
