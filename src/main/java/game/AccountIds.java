package game;

import java.util.UUID;

/**
 * Random ids that tie a store purchase to the account without naming it.
 */
public class AccountIds {
	public static String generate() {
		return UUID.randomUUID().toString();
	}
}
