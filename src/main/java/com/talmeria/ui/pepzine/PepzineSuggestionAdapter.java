package com.talmeria.ui.pepzine;

import com.talmeria.data.model.PepzineSuggestion;

import java.util.List;

/** The recommended articles under a post (PepzineContentFragment); the screen asks for the one tapped. */
public class PepzineSuggestionAdapter {

    private final List<PepzineSuggestion> suggestions;

    public PepzineSuggestionAdapter(List<PepzineSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public PepzineSuggestion getSuggestion(int position) {
        return suggestions.get(position);
    }
}
