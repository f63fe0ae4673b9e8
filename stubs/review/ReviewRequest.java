package review;

/**
 * Stand-in for the review library's review info.
 */
public interface ReviewRequest {
}
