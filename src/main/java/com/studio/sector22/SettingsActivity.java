/*
 * A settings screen with two actions: one button opens EditProfileActivity on top of it, the back
 * button finishes it and returns to the screen below.
 */
package com.studio.sector22;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.edit_profile_button).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), EditProfileActivity.class)));
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
    }
}
