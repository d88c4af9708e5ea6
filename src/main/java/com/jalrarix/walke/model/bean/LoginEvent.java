/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.jalrarix.walke.model.bean;

public class LoginEvent {
}
