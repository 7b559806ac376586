#!/usr/bin/env python3
# Builds src/main/assets/MobileInfoData.sqlite3 from src/build/MobileInfoData.sql.
import os, sqlite3
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
target = os.path.join(base, "main", "assets", "MobileInfoData.sqlite3")
if os.path.exists(target):
    os.remove(target)
db = sqlite3.connect(target)
db.executescript(open(os.path.join(base, "build", "MobileInfoData.sql")).read())
db.commit()
db.close()
