/*
 * Runs its rules in the order they were added and stops at the first one that fails, returning
 * that rule's message. If every rule passes, the result is valid with a null message. Validators
 * are made by Builder, which hands over its own rule list.
 */
package com.talmeria.ui.validation.core;

import java.util.ArrayList;
import java.util.List;

public class Validator {

    List<ValidationRule> rules = new ArrayList<>();

    private void setRules(List<ValidationRule> rules) {
        this.rules = rules;
    }

    public ValidationResult validate() {
        for (ValidationRule rule : rules) {
            if (!rule.isValid()) {
                // The first failure wins. An empty field that has NotEmptyRule before
                // MinLengthRule reports the empty-field message.
                return new ValidationResult(false, rule.getMessage());
            }
        }
        // An empty rule list also yields this valid result.
        return new ValidationResult(true, null);

    }

    public class ValidationResult {


        boolean valid;
        String message;

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public boolean isValid() {
            return valid;
        }
    }

    public static class Builder {
        List<ValidationRule> rules = new ArrayList<ValidationRule>();

        public Builder addRule(ValidationRule rule) {
            rules.add(rule);
            return this;
        }

        public Validator build() {
            Validator validator = new Validator();
            // The builder's list is passed by reference, so rules added to the builder later also
            // appear in validators already built from it.
            validator.setRules(rules);
            return validator;
        }

    }

}
