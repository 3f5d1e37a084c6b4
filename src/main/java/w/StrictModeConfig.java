package w;

public final class StrictModeConfig {
    public static final PenaltyType DEFAULT_POLICY = PenaltyType.PENALTY_DEATH;
}
