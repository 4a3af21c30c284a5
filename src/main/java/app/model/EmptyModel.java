package app.model;

/**
 * 空实体.
 */
public final class EmptyModel {
}
