package m1;

public abstract class TokenResult {
}
