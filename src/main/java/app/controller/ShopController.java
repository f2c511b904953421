/*
 * Declares a class with no members and no Spring annotations.
 */
package app.controller;

public class ShopController {
}
