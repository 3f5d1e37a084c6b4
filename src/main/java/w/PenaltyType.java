package w;

public enum PenaltyType {
    PENALTY_DEATH
}
