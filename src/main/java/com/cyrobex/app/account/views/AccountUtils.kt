/*
 * Validates account form fields and reports every problem at once. Each validate function starts a
 * fresh set and runs all its checks without stopping early. The private helpers each add one
 * ValidationResult to that set when their rule fails, so the set holds each result at most once.
 * An empty set means the value passed.
 */
package com.cyrobex.app.account.views

import java.util.regex.Pattern

object AccountUtils {
    private val uppercaseRegex = "[A-Z]".toRegex()
    private val lowercaseRegex = "[a-z]".toRegex()
    private val digitRegex = "[0-9]".toRegex()
    private val specialCharRegex = "[#\$@!%&*?._-]".toRegex()
    /**
     * Letters of any script and spaces only, so a digit or hyphen gives INVALID_CHARACTER. It also
     * matches empty text, which is left to checkLength.
     */
    private val firstNamePattern = "[\\p{L} ]*".toRegex()
    private val lastNamePattern = "[\\p{L} ]*".toRegex()
    /**
     * Matches the empty string, so an empty password gets TOO_SHORT and the four MISSING results
     * but no INVALID_CHARACTER.
     */
    private val passwordCharsRegex = "[A-Za-z0-9#\$@!%&*?._-]*".toRegex()
    /**
     * Checked with matches(), so the whole value must fit. For example, "SW1A 1AA" passes as
     * letter, letter, digit, optional letter, optional space, digit, two letters.
     */
    val postcodeRegex = Pattern.compile(
        "([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|" +
                "(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2})$",
        Pattern.CASE_INSENSITIVE
    ).toRegex()
    /**
     * The lookahead needs at least one letter or digit, so " - ." fails while "Flat 2, A&B"
     * passes.
     */
    private val allowedTextRegex = Pattern.compile("^(?=.*[A-Za-z0-9])[a-zA-Z0-9., &:-]+$", Pattern.CASE_INSENSITIVE).toRegex()

    fun validateFirstName(firstName: String): Set<ValidationResult> {
        return mutableSetOf<ValidationResult>().also { errors ->
            checkLength(firstName, 1, 255, errors)
            requireFullMatch(firstName, firstNamePattern, ValidationResult.INVALID_CHARACTER, errors)
        }
    }
    fun validateLastName(lastName: String): Set<ValidationResult> {
        return mutableSetOf<ValidationResult>().also { errors ->
            checkLength(lastName, 1, 255, errors)
            requireFullMatch(lastName, lastNamePattern, ValidationResult.INVALID_CHARACTER, errors)
        }
    }
    fun validateAboutMe(aboutme: String): Set<ValidationResult> {
        return mutableSetOf<ValidationResult>().also { errors ->
            checkLength(aboutme, 1, 255,errors)
        }
    }
    fun validatePostCode(postCode: String): Set<ValidationResult> {
        return mutableSetOf<ValidationResult>().also { errors ->
            requireFullMatch(postCode, postcodeRegex, ValidationResult.INVALID_POSTCODE, errors)
        }
    }
    /**
     * A null oldPassword never equals the password, so SAME_PASSWORD is never added then. For
     * example, "Abcdefg1" yields only MISSING_SPECIAL_CHARACTER.
     */
    fun validatePassword(password: String, oldPassword: String?): Set<ValidationResult> {
        return mutableSetOf<ValidationResult>().also { errors ->
            checkLength(password, 8, 30, errors)
            requireFullMatch(password, passwordCharsRegex, ValidationResult.INVALID_CHARACTER, errors)
            requireMatch(password, uppercaseRegex, ValidationResult.MISSING_UPPERCASE, errors)
            requireMatch(password, lowercaseRegex, ValidationResult.MISSING_LOWERCASE, errors)
            requireMatch(password, digitRegex, ValidationResult.MISSING_DIGIT, errors)
            requireMatch(password, specialCharRegex, ValidationResult.MISSING_SPECIAL_CHARACTER, errors)
            requireDifferent(oldPassword, password, ValidationResult.SAME_PASSWORD, errors)
        }
    }
    fun String.isValidText(): Boolean {
        return matches(allowedTextRegex)
    }

    /**
     * Passes if the pattern occurs anywhere in the value, unlike requireFullMatch.
     */
    private fun requireMatch(value: String, regex: Regex, error: ValidationResult, errors: MutableSet<ValidationResult>) {
        if (!regex.containsMatchIn(value)) errors.add(error)
    }
    private fun requireDifferent(oldValue:String?, value:String, error: ValidationResult, errors: MutableSet<ValidationResult>) {
        if (oldValue == value) errors.add(error)
    }
    /**
     * Both bounds are inclusive: with 1..255, an empty string is TOO_SHORT and 256 characters is
     * TOO_LONG.
     */
    private fun checkLength(value: String, min: Int, max: Int, errors: MutableSet<ValidationResult>) {
        if (value.length < min) errors.add(ValidationResult.TOO_SHORT)
        if (value.length > max) errors.add(ValidationResult.TOO_LONG)
    }
    private fun requireFullMatch(value: String, regex: Regex, error: ValidationResult, errors: MutableSet<ValidationResult>) {
        if (!regex.matches(value)) errors.add(error)
    }

    enum class ValidationResult {
        TOO_SHORT,
        TOO_LONG,
        INVALID_CHARACTER,
        MISSING_UPPERCASE,
        MISSING_LOWERCASE,
        MISSING_DIGIT,
        MISSING_SPECIAL_CHARACTER,
        SAME_PASSWORD,
        INVALID_POSTCODE
    }
}
