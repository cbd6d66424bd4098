package com.lannorio.viptool;

import androidx.appcompat.app.AppCompatActivity;

public class PubgliteActivity extends AppCompatActivity {
}
