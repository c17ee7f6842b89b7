package com.app.dream.ui.inplay_details.election.election_model;

/**
 * Back price object of an election runner. No field of it is read, so it holds none.
 */
public class Back {
}
