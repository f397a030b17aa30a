package d.a.a.a.a;

/**
 * Stand-in for ViewPump's internal ReflectiveFallbackViewCreator under its shrunk name: only
 * created (by the project's copy of its lazy initializer), so it declares no member.
 */
public class d_2 implements d.a.a.a.a_2 {
}
