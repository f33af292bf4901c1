/*
 * Declares no methods, so implementing it requires nothing of a class.
 */
package com.example.other;

public interface parseAndSaveBanner {
}
